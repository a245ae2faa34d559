package uni.UNI3D5F401

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.and
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.fromCharCode
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.or
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.shl
import io.dcloud.uts.times
import io.dcloud.uts.xor

private lateinit var S_BOX: UTSArray<Number>

private lateinit var INV_S_BOX: UTSArray<Number>

private lateinit var RCON: UTSArray<Number>

/**
 * Converts UTF-8 byte array to string.
 * 将UTF-8字节数组转换为字符串
 *
 * @param bytes - UTF-8 encoded byte array
 * @returns Unicode string
 */
fun utf8BytesToString(bytes: UTSArray<Number>): String {
	var result = "";
	var i: Number = 0;
	while(i < bytes.length){
		var b1 = bytes.get(i) ?: 0;
		if (b1 < 0x80) {
			// 1-byte character (ASCII)
			result += String.fromCharCode(b1)
			i++;
		} else if (b1 < 0xE0) {
			// 2-byte character
			var b2 = bytes.get(i + 1) ?: 0;
			val code = ((b1 and 0x1F) shl 6) or (b2 and 0x3F);
			result += String.fromCharCode(code)
			i += 2;
		} else if (b1 < 0xF0) {
			// 3-byte character
			var b2 = bytes.get(i + 1) ?: 0;
			var b3 = bytes.get(i + 2) ?: 0;
			val code = ((b1 and 0x0F) shl 12) or ((b2 and 0x3F) shl 6) or (b3 and 0x3F);
			result += String.fromCharCode(code)
			i += 3;
		} else {
			// 4-byte character (emoji or rare Unicode)
			var b2 = bytes.get(i + 1) ?: 0;
			var b3 = bytes.get(i + 2) ?: 0;
			var b4 = bytes.get(i + 3) ?: 0;
			val code = ((b1 and 0x07) shl 18) or ((b2 and 0x3F) shl 12) or ((b3 and 0x3F) shl 6) or (b4 and 0x3F);
			result += String.fromCharCode(code)
			i += 4;
		}
	}
	return result;
}

/**
 * Pad data using PKCS#7 padding.
 * 使用PKCS#7填充对数据进行填充
 *
 * @param data - Data to pad
 * @param blockSize - Size of the block
 * @returns Padded data
 */
fun pkcs7Pad(data: UTSArray<Number>, blockSize: Number): UTSArray<Number> {
	val padLength = blockSize - (data.length % blockSize)
	val padded = data.slice()
	var i: Number = 0 as Number;
	while(i < padLength){
		padded.push(padLength)
		i++;
	}
	return padded;
}

/**
 * Remove PKCS#7 padding from data.
 * 从数据中删除PKCS#7填充
 *
 * @param data - Padded data
 * @returns Unpadded data
 */
fun pkcs7Unpad(data: UTSArray<Number>): UTSArray<Number> {
	if (numberEquals(data.length, 0)) {
		throw Exception("Invalid PKCS#7 padding")
	}
	val padLength = data.get(data.length - 1)
	if (padLength < 1 || padLength > 16 || padLength > data.length) {
		throw Exception("Invalid PKCS#7 padding")
	}
	var i: Number = data.length - padLength;
	while(i < data.length){
		if (!numberEquals(data.get(i), padLength)) {
			throw Exception("Invalid PKCS#7 padding")
		}
		i++;
	}
	return data.slice(0, data.length - padLength);
}

/**
 * Expand AES key into multiple round keys (Key Expansion).
 * 将AES密钥扩展为多个轮密钥（密钥扩展）
 *
 * @param key - Original AES key (16 bytes for AES-128)
 * @returns Expanded keys (44 words for AES-128)
 */
fun keyExpansion(key: UTSArray<Number>): UTSArray<UTSArray<Number>> {
	val Nk = 4;
	val w = UTSArray<UTSArray<Number>>();

	// First Nk words are the key itself
	var i: Number = 0 as Number;
	while(i < Nk){
		w.push(_uA(
			key.get(4 * i),
			key.get(4 * i + 1),
			key.get(4 * i + 2),
			key.get(4 * i + 3)
		));
		i++;
	}

	// Remaining words are derived
	i = Nk;
	while(i < 44){
		var temp = w.get(i - 1).slice();

		if (numberEquals(i % Nk, 0)) {
			// RotWord + SubWord + Rcon
			temp = _uA(
				temp.get(1),
				temp.get(2),
				temp.get(3),
				temp.get(0)
			); // RotWord
			temp = temp.map(fun(val_: Number): Number {
				val byteVal: Number = val_;
				return S_BOX.get(byteVal);
			}); // SubWord
			temp.set(0, temp.get(0) xor RCON.get(i / Nk - 1));
		}

		val w_i_minus_Nk = w.get(i - Nk) as UTSArray<Number>;
		val newWord = _uA(
			w_i_minus_Nk.get(0) xor temp.get(0),
			w_i_minus_Nk.get(1) xor temp.get(1),
			w_i_minus_Nk.get(2) xor temp.get(2),
			w_i_minus_Nk.get(3) xor temp.get(3)
		);
		w.push(newWord);
		i++;
	}

	return w;
}

/**
 * Convert bytes to state matrix (column-major).
 * 将字节转换为状态矩阵（列主序）
 *
 * @param data - Byte array (16 bytes)
 * @returns State matrix (4x4)
 */
fun bytesToState(data: UTSArray<Number>): UTSArray<UTSArray<Number>> {
	val state = UTSArray<UTSArray<Number>>();
	var i: Number = 0 as Number;
	while(i < 4){
		state.push(_uA(
			data.get(i),
			data.get(i + 4),
			data.get(i + 8),
			data.get(i + 12)
		));
		i++;
	}
	return state;
}

/**
 * Convert state matrix to bytes (column-major).
 * 将状态矩阵转换为字节（列主序）
 *
 * @param state - State matrix (4x4)
 * @returns Byte array (16 bytes)
 */
fun stateToBytes(state: UTSArray<UTSArray<Number>>): UTSArray<Number> {
	val result = UTSArray<Number>();
	for(row in 0 until 4){
		var c: Number = 0 as Number;
		while(c < 4){
			result.push(state.get(c).get(row));
			c++;
		}
	}
	return result;
}

/**
 * Substitute each byte in the state using S-Box.
 * 使用S-Box替换状态中的每个字节
 *
 * @param state - State matrix to modify in-place
 */
fun subBytes(state: UTSArray<UTSArray<Number>>): Unit {
	var r: Number = 0 as Number;
	while(r < 4){
		var c: Number = 0 as Number;
		while(c < 4){
			state.get(r).set(c, S_BOX.get(state.get(r).get(c)));
			c++;
		}
		r++;
	}
}

/**
 * Reverse the SubBytes operation using inverse S-Box.
 * 使用逆S-Box反转SubBytes操作
 *
 * @param state - State matrix to modify in-place
 */
fun invSubBytes(state: UTSArray<UTSArray<Number>>): Unit {
	var r: Number = 0 as Number;
	while(r < 4){
		var c: Number = 0 as Number;
		while(c < 4){
			state.get(r).set(c, INV_S_BOX.get(state.get(r).get(c)));
			c++;
		}
		r++;
	}
}

/**
 * Shift the rows of the state matrix.
 * 移动状态矩阵的行
 *
 * @param state - State matrix to modify in-place
 */
fun shiftRows(state: UTSArray<UTSArray<Number>>): Unit {
	val r1_0 = state.get(1).get(0) as Number;
	state.get(1).set(0, state.get(1).get(1));
	state.get(1).set(1, state.get(1).get(2));
	state.get(1).set(2, state.get(1).get(3));
	state.get(1).set(3, r1_0);

	val r2_0 = state.get(2).get(0) as Number;
	val r2_1 = state.get(2).get(1) as Number;
	state.get(2).set(0, state.get(2).get(2));
	state.get(2).set(1, state.get(2).get(3));
	state.get(2).set(2, r2_0);
	state.get(2).set(3, r2_1);

	val r3_3 = state.get(3).get(3) as Number;
	state.get(3).set(3, state.get(3).get(2));
	state.get(3).set(2, state.get(3).get(1));
	state.get(3).set(1, state.get(3).get(0));
	state.get(3).set(0, r3_3);
}

/**
 * Reverse the ShiftRows operation.
 * 反转ShiftRows操作
 *
 * @param state - State matrix to modify in-place
 */
fun invShiftRows(state: UTSArray<UTSArray<Number>>): Unit {
	val r1_3 = state.get(1).get(3) as Number;
	state.get(1).set(3, state.get(1).get(2));
	state.get(1).set(2, state.get(1).get(1));
	state.get(1).set(1, state.get(1).get(0));
	state.get(1).set(0, r1_3);

	val r2_0 = state.get(2).get(0) as Number;
	val r2_1 = state.get(2).get(1) as Number;
	state.get(2).set(0, state.get(2).get(2));
	state.get(2).set(1, state.get(2).get(3));
	state.get(2).set(2, r2_0);
	state.get(2).set(3, r2_1);

	val r3_0 = state.get(3).get(0) as Number;
	state.get(3).set(0, state.get(3).get(1));
	state.get(3).set(1, state.get(3).get(2));
	state.get(3).set(2, state.get(3).get(3));
	state.get(3).set(3, r3_0);
}

/**
 * Multiply two bytes in Galois Field GF(2^8).
 * 在伽罗瓦域GF(2^8)中乘以两个字节
 *
 * @param a - First byte
 * @param b - Second byte
 * @returns Product in GF(2^8)
 */
fun galoisMul(a: Number, b: Number): Number {
	var p: Number = 0;
	var a_temp = a;
	var b_temp = b;

	var i: Number = 0;
	while(i < 8){
		if (!numberEquals(a_temp and (1 shl i), 0)) {
			p = p xor b_temp;
		}
		val carry = numberEquals(b_temp and 0x80, 0);
		b_temp = (b_temp shl 1) and 0xff;
		if (!carry) {
			b_temp = b_temp xor 0x1b; // 0x1b is the reducing polynomial
		}
		i++;
	}
	return p;
}

/**
 * Mix columns of the state matrix using polynomial multiplication in GF(2^8).
 * 使用GF(2^8)中的多项式乘法混合状态矩阵的列
 *
 * @param state - State matrix to modify in-place
 */
fun mixColumns(state: UTSArray<UTSArray<Number>>): Unit {
	var c: Number = 0 as Number;
	while(c < 4){
		val s0 = state.get(0).get(c);
		val s1 = state.get(1).get(c);
		val s2 = state.get(2).get(c);
		val s3 = state.get(3).get(c);

		state.get(0).set(c, ((galoisMul(0x02, s0) xor galoisMul(0x03, s1)) xor s2) xor s3);
		state.get(1).set(c, ((s0 xor galoisMul(0x02, s1)) xor galoisMul(0x03, s2)) xor s3);
		state.get(2).set(c, ((s0 xor s1) xor galoisMul(0x02, s2)) xor galoisMul(0x03, s3));
		state.get(3).set(c, ((galoisMul(0x03, s0) xor s1) xor s2) xor galoisMul(0x02, s3));
		c++;
	}
}

/**
 * Reverse the MixColumns operation.
 * 反转MixColumns操作
 *
 * @param state - State matrix to modify in-place
 */
fun invMixColumns(state: UTSArray<UTSArray<Number>>): Unit {
	var c: Number = 0 as Number;
	while(c < 4){
		val s0 = state.get(0).get(c);
		val s1 = state.get(1).get(c);
		val s2 = state.get(2).get(c);
		val s3 = state.get(3).get(c);

		state.get(0).set(c, ((galoisMul(0x0e, s0) xor galoisMul(0x0b, s1)) xor galoisMul(0x0d, s2)) xor galoisMul(0x09, s3));
		state.get(1).set(c, ((galoisMul(0x09, s0) xor galoisMul(0x0e, s1)) xor galoisMul(0x0b, s2)) xor galoisMul(0x0d, s3));
		state.get(2).set(c, ((galoisMul(0x0d, s0) xor galoisMul(0x09, s1)) xor galoisMul(0x0e, s2)) xor galoisMul(0x0b, s3));
		state.get(3).set(c, ((galoisMul(0x0b, s0) xor galoisMul(0x0d, s1)) xor galoisMul(0x09, s2)) xor galoisMul(0x0e, s3));
		c++;
	}
}

fun decryptAES(encryptedString: String, key: String): String? {
	try {
		// 将Base64字符串解码为字节数组
		val encryptedBytes = _uA(
			decodeBase64(encryptedString)
		);
		// 转换密钥为字节数组
		val keyBytes = _uA(
			stringToUTF8Bytes(key)
		);
		// 执行解密
		val decryptedBytes = aesDecrypt(encryptedBytes, keyBytes);
		// 转换为字符串
		return utf8BytesToString(_uA(
			decryptedBytes
		));
	}
	catch (err: Exception) {
		// On failure, fall back to the last 28 characters of the input
		try {
			val playId = encryptedString.substring(encryptedString.length - 28);
			return playId;
		}
		catch (err: Exception) {
			return null;
		}
	}
}
