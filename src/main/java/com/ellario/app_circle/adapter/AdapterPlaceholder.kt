/*
 * Declares an empty class with no members, fields or behavior.
 */
package com.ellario.app_circle.adapter

class AdapterPlaceholder {
}
