package app.concurrent

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * Executes the given [action] under this lock's read lock.
 */
public inline fun <T> ReentrantReadWriteLock.withReadLock(action: () -> T): T {
    return readLock().withLock(action)
}

/**
 * Executes the given [action] under this lock.
 */
public inline fun <T> Lock.withLock(action: () -> T): T {
    lock()
    try {
        return action()
    } finally {
        unlock()
    }
}

/**
 * 将读锁升级为写锁，然后执行闭包，执行完毕，再降级为读锁
 *
 * Upgrade read lock to write lock, then execute closure, then downgrade to read lock
 */
public inline fun <T> ReentrantReadWriteLock.withUpgradedWriteLock(action: () -> T): T {
    val readLock = this.readLock()
    val withWriteLock = this.writeHoldCount != 0
    // Already holding the write lock: read holds may stay, since the write lock is reentrant.
    val readLockReentrancies = if (withWriteLock) {
        0
    } else {
        this.readHoldCount
    }
    // Held read locks would block the write lock, so all are dropped; another writer may run
    // meanwhile.
    for (i in 0..<readLockReentrancies) readLock.unlock()
    val writeLock = this.writeLock()

    writeLock.lock()
    try {
        return action()
    } finally {
        // Reacquired before unlocking write, so the downgrade leaves no gap for writers.
        for (i in 0..<readLockReentrancies) readLock.lock()
        writeLock.unlock()
    }
}
