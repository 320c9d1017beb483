/*
 * Provides bitwise NOT, AND, OR and XOR for Short and Byte values. Each function widens its
 * operands to Int, applies the operation, then narrows back, keeping only the low 16 or 8 bits;
 * for example, invByte(0) gives -1.
 */
package app.mivenia

//  基本位操作
fun invShort(a: Short): Short = a.toInt().inv().toShort()
fun andShort(a: Short, b: Short): Short = (a.toInt() and b.toInt()).toShort()
fun orShort(a: Short, b: Short): Short = (a.toInt() or b.toInt()).toShort()
fun xorShort(a: Short, b: Short): Short = (a.toInt() xor b.toInt()).toShort()
fun invByte(a: Byte): Byte = a.toInt().inv().toByte()
fun andByte(a: Byte, b: Byte): Byte = (a.toInt() and b.toInt()).toByte()
fun orByte(a: Byte, b: Byte): Byte = (a.toInt() or b.toInt()).toByte()
fun xorByte(a: Byte, b: Byte): Byte = (a.toInt() xor b.toInt()).toByte()
