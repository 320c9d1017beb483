/*
 * Empty final class with no members, fields or behaviour.
 */
package com.telsalix.app_bxy_main.adapter.memory;

public final class MemoryAdapter {
}
