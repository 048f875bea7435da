/*
 * Declares an empty public class with no fields or methods.
 */
package com.evvivio.mumian.common.MultiUpload;

public  class UploadResp {
}
