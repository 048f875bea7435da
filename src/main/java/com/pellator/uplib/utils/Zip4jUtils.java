package com.pellator.uplib.utils;

import java.io.File;
import java.nio.charset.Charset;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.UnzipParameters;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

/**
 *
 *Zip4j 三方解压缩压缩包 工具类
 *
 **/

public class Zip4jUtils {

    private static void zipFile(String zipFileName) throws ZipException {
        ZipFile zipFile = new ZipFile(zipFileName);
        // Initiate Zip Parameters which define various properties such as compression method, etc.
        ZipParameters parameters = new ZipParameters();
        // One parameter object serves every entry added below, so each file gets the same AES-256
        // encryption and deflate compression.
        parameters.setEncryptFiles(true);  // Set the encryption flag to true
        parameters.setEncryptionMethod(EncryptionMethod.AES);  // Set the encryption method to AES
        parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);// Set the AES Key Strength
        parameters.setCompressionMethod(CompressionMethod.DEFLATE);   // Set the compression method
        parameters.setCompressionLevel(CompressionLevel.NORMAL);  // Set the compression level

        // Only the top-level entries are listed here. Subfolders go in through addFolder together
        // with their contents.
        File files[] = new File("D:\\test").listFiles();
        // Now add files to the zip file
        for (File file : files) {
            if (file.isDirectory()) {
                zipFile.addFolder(new File(file.getPath()), parameters);
            } else {
                zipFile.addFile(file,parameters);
            }
        }
    }

    public static void unzipFile(String zipFile, String dest) throws ZipException {
        // A null password opens the archive without one, for archives that are not encrypted.
        unzipFileByKeyword(new File(zipFile), new File(dest), null);
    }

    public static void unzipFileByKeyword(File zipFile, File dest, String passward) throws ZipException {
        ZipFile zFile = new ZipFile(zipFile, passward == null ? null : passward.toCharArray());  // 首先创建ZipFile指向磁盘上的.zip文件
        // Entry names are decoded as GBK, so names stored in another charset without the UTF-8
        // flag come out garbled. This has to be set before extractAll reads the entries.
        zFile.setCharset(Charset.forName("GBK"));  // 设置文件名编码为GBK
        UnzipParameters zipParams = new UnzipParameters();
        // Throws ZipException if the archive cannot be read or the password does not match.
        zFile.extractAll(dest.getAbsolutePath(), zipParams);  // 解压缩所有文件到指定目录
    }
}
