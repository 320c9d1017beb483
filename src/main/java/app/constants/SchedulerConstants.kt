package app.constants

/**
 * Shared scheduler configuration values.
 */
object SchedulerConstants {
    /**
     *
     * 7  --  2^7 == 128
     *
     */
    const val BUFFER_CAPACITY_BASE = 7

    const val BUFFER_CAPACITY = 1 shl BUFFER_CAPACITY_BASE
    /**
     * With base 7, MASK is 127, so index and MASK wraps any index into 0..127.
     */
    const val MASK = BUFFER_CAPACITY - 1

    /**
     *
     * -1 : task has been stolen by another worker
     *
     */
    const val TASK_STOLEN = -1L;

    /**
     *
     * -2 : no task to steal
     *
     */
    const val NOTHING_TO_STEAL = -2L;
}
