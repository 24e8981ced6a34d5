package com.veldelor.utils.amazonS3;

import android.content.Context;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;

/**
 * Builds the TransferUtility that uploads into Constants.BUCKET_NAME. The S3 endpoint is a setting:
 * system property "veldelor.s3.endpoint" (default the real S3 endpoint); buckets are addressed by
 * path ("<endpoint>/<bucket>/<key>") so any host, such as a local stand-in server, can take them.
 */
public class Util {

    private static final String DEFAULT_ENDPOINT = "https://s3.amazonaws.com";
    private static final String ACCESS_KEY = "YOUR_ACCESS_KEY";
    private static final String SECRET_KEY = "YOUR_SECRET_KEY";

    private static AmazonS3Client s3Client;
    private static String s3Endpoint;

    /**
     * The S3 client; rebuilt when the endpoint setting changes.
     */
    private static AmazonS3Client getS3Client() {
        String endpoint = System.getProperty("veldelor.s3.endpoint", DEFAULT_ENDPOINT);
        if (s3Client == null || !endpoint.equals(s3Endpoint)) {
            s3Client = new AmazonS3Client(new BasicAWSCredentials(ACCESS_KEY, SECRET_KEY));
            s3Client.setRegion(Region.getRegion(Regions.US_EAST_1));
            s3Client.setEndpoint(endpoint);
            s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
            s3Endpoint = endpoint;
        }
        return s3Client;
    }

    /**
     * The address of an object uploaded under {@code key} into Constants.BUCKET_NAME, on the same
     * endpoint setting the uploads use.
     */
    public static String getObjectUrl(String key) {
        return System.getProperty("veldelor.s3.endpoint", DEFAULT_ENDPOINT) + "/" + Constants.BUCKET_NAME + "/" + key;
    }

    public static TransferUtility getTransferUtility(Context context) {
        return TransferUtility.builder()
                .context(context.getApplicationContext())
                .s3Client(getS3Client())
                .build();
    }
}
