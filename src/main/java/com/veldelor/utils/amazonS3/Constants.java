/*
 * Holds the Cognito identity pool id and the target S3 bucket name.
 */
package com.veldelor.utils.amazonS3;

public class Constants {

    public static final String COGNITO_POOL_ID = "YOUR_COGNITO_POOL_ID";

    public static final String BUCKET_NAME = "example-upload-bucket";
}
