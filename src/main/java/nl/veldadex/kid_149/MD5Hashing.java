package nl.veldadex.kid_149;

import java.security.MessageDigest;

/**
 * Hex MD5 of a text, as the CMS checks it.
 */
public class MD5Hashing
{
	public static String create(String text)
	{
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			// Masking gives 0..255, so a byte like -1 prints as ff and the result is 32
			// characters.
			for (byte b : digest)
				hex.append(String.format("%02x", b & 0xff));
			return hex.toString();
		} catch (Exception e) {
			Helper.logError("MD5 not available", e);
			// Callers get an empty string when hashing fails.
			return "";
		}
	}
}
