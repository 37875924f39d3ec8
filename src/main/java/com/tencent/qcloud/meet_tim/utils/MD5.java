/*
 * Returns the MD5 digest of a string as 32 lowercase hex characters, or an empty string if the
 * algorithm is unavailable.
 */
package com.tencent.qcloud.meet_tim.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    /**
     * MD5加密函数
     */
    public static String md5Password(String md5) {
        // getBytes uses the platform default charset, so non-ASCII input is hashed in that
        // encoding. A null input throws.
        try {
            //MD5加密算法
            MessageDigest md = MessageDigest.getInstance("md5");
            //1、将字符串转换成字节数组
            byte[] mdBytes = md.digest(md5.getBytes());
            //2、将整型数组转成16进制数,拼接成字符串
            StringBuffer buff = new StringBuffer();
            for (byte b : mdBytes) {
                //1.先将b做一次与运算
                int temp = b & 255;
                // Because of the earlier mask with 255, a negative byte such as -1 becomes 255, so
                // this gives ff rather than ffffffff.
                String tempStr = Integer.toHexString(temp);
                // A byte below 16 produces a single hex digit, so the padding 0 keeps every byte
                // at two characters: 0x0a becomes 0a, not a.
                if (tempStr.length() == 1) buff.append("0");
                //2.拼接
                buff.append(tempStr);
            }
            //3、返回加密后的数据
            return buff.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }


}
