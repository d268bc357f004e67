/*
 * MD5 helpers that turn a byte array, a UTF-8 string or a file's contents into a hex string
 * through HexUtils. Byte arrays fail by throwing, blank strings give null, and file errors are
 * printed and give null.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class Md5Utils {

    public static String md5Hex(byte[] bytes) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] md5Bytes = md.digest(bytes);
            return HexUtils.toHex(md5Bytes);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static String md5OfString(String text) {
        // Null, empty or whitespace-only text returns null instead of a hash.
        if (text != null && text.trim().length() >= 1) {
            try {
                return md5Hex(text.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // never
                throw new RuntimeException(e.getMessage(), e);
            }
        } else {
            return null;
        }
    }

    public static String md5OfFile(String fileName) {
        byte[] buffer = new byte[1024 * 4];
        int n;
        String retStr = null;
        MessageDigest messageDigest;
        BufferedInputStream in = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            in = new BufferedInputStream(new FileInputStream(fileName));
            // Reads 4 KB at a time, updating the digest, until read returns no more bytes.
            while ((n = in.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, n);
            }
            in.close();
            byte[] bytes = messageDigest.digest();
            retStr = HexUtils.toHex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        // Null here means the file could not be opened or read.
        return retStr;
    }

}
