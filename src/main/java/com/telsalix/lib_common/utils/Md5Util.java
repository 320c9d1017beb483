/*
 * Hex-encoded MD5 helpers for files, strings, char arrays and byte arrays, plus case-insensitive
 * checks against an expected hash. fileMd5 and bytesMd5 share one static MessageDigest and turn
 * its 16-byte result into 32 lowercase hex characters through rangeToHexString and byteToHex.
 * md5Utf8 uses its own digest and the unsignedByteToHex route instead, which yields the same
 * characters.
 */
package com.telsalix.lib_common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
	public static final String[] HEX_DIGITS = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };
	/**
	 * Shared by fileMd5 and bytesMd5; digest() resets it after each hash, so the next call starts
	 * from empty data.
	 */
	public static MessageDigest md5Digest = null;

	static {
		try {
			md5Digest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
	}

	public static String bytesToHex(byte[] b) {
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < b.length; i++) {
			result.append(unsignedByteToHex(b[i]));
		}
		return result.toString();
	}

	/**
	 * Masking before shifting keeps negative bytes within 0 to 15: for b = -1, b & 0xF0 is 240,
	 * which shifts to 15, and b & 0x0F is 15, giving "ff".
	 */
	public static String byteToHex(byte b) {
		// 返回字节b的十六进制数对应的字符串

		// 一个b占8位，b右边四位为一个十六进制，左边四位为一个十六进制
		// 此处的函数返回左边四位的十六进制数
		int n = (b & 0xF0) >> 4;
		String s1 = HEX_DIGITS[n];

		// 此处的函数返回右边四位的十六进制数
		n = b & 0x0F;
		String s2 = HEX_DIGITS[n];

		return s1 + s2;
	}

	/**
	 * 将无符号类型字节转换为十六进制字符串
	 */
	public static String unsignedByteToHex(byte b) {
		int res = b;

		//一个b占8位，取前四位为一个十六进制，后四位为一个十六进制
		if (res < 0) {
			// Negative bytes move into 0 to 255 so division and remainder give valid indexes: -1
			// becomes 255, which splits into 15 and 15, again "ff".
			res += 256;
		}
		//该函数返回左边四位的十六进制数
		int x1 = res / 16;
		String s1 = HEX_DIGITS[x1];
		//该函数返回右边四位的十六进制数
		int x2 = res % 16;
		String s2 = HEX_DIGITS[x2];

		return s1 + s2;
	}

	/**
	 * 将byte类型转换为十六进制字符串
	 * @param bytes 字节数组
	 */
	public static String bytesToHexString(byte[] bytes) {
		return rangeToHexString(bytes, 0, bytes.length);
	}

	public static String rangeToHexString(byte[] bytes, int offset, int length) {
		StringBuilder stringBuilder = new StringBuilder();
		// Covers indexes offset through offset + length - 1, two characters per byte.
		for (int i = offset; i < offset + length; i++) {
			stringBuilder.append(byteToHex(bytes[i]));
		}
		return stringBuilder.toString();
	}

	/**
	 * 校对文件MD5
	 */
	public static boolean verifyFileMd5(File file, String md5) {
		String calculatedDigest = fileMd5(file);
		// fileMd5 returns an empty string after a read error, which matches only an empty expected
		// value.
		return calculatedDigest.equalsIgnoreCase(md5);
	}

	/**
	 * 取得文件的MD5值与指定的MD5值做校验
	 */
	public static boolean verifyFilePathMd5(String path, String md5) {
		File file = new File(path);
		return verifyFileMd5(file, md5);
	}

	/**
	 * 校对字符串与指定的MD5值是否一致
	 * @param pwd 原字符串
	 * @param md5 指定的MD5
	 */
	public static boolean verifyStringMd5(String pwd, String md5) {
		String calculatedDigest = stringMd5(pwd);
		return calculatedDigest.equalsIgnoreCase(md5);
	}

	public static boolean verifyCharsMd5(char[] pwd,String md5){
		return verifyStringMd5(new String(pwd), md5);
	}

	/**
	 * 计算指定文件的MD5值
	 * @param file
	 * @return MD5值（32位）
	 */
	public static String fileMd5(File file) {

		MappedByteBuffer buffer = null;
		FileInputStream fis = null;
		FileChannel ch = null;

		try {
			fis = new FileInputStream(file);
			ch = fis.getChannel();
			// Maps the whole file read-only, from 0 to file.length(), so the digest gets it in a
			// single update.
			buffer = ch.map(FileChannel.MapMode.READ_ONLY, 0, file.length());
			md5Digest.update(buffer);
			return bytesToHexString(md5Digest.digest());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The stream and the channel are both closed whether hashing succeeded or threw.
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (ch != null) {
				try {
					ch.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return "";
	}

	/**
	 * 计算指定文件的MD5值
	 * @param path 文件的路径
	 * @return MD5值（32位）
	 */
	public static String fileMd5ByPath(String path) {
		File file = new File(path);
		return fileMd5(file);
	}

	public static String stringMd5(String str) {
		// getBytes() uses the platform default charset, so for non-ASCII text this hash can differ
		// from md5Utf8.
		byte[] bytes = str.getBytes();
		return bytesMd5(bytes);
	}

	public static String bytesMd5(byte[] bytes) {
		// Locking the shared digest keeps another bytesMd5 call from feeding its bytes between
		// this call's update and digest.
		synchronized (md5Digest) {
			md5Digest.update(bytes);
			return bytesToHexString(md5Digest.digest());
		}
	}

	/**
	 * 按UTF-8编码计算字符串的MD5值
	 */
	public static String md5Utf8(String cs) throws UnsupportedEncodingException, NoSuchAlgorithmException{
		// A new MessageDigest per call touches no shared state, and a missing MD5 provider reaches
		// the caller as NoSuchAlgorithmException.
		MessageDigest messageDigest = MessageDigest.getInstance("MD5");
		byte[] digest = messageDigest.digest(cs.getBytes(StandardCharsets.UTF_8));
		return bytesToHex(digest);
	}
}
