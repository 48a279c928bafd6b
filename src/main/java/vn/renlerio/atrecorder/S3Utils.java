/*
 * Uploads one file to an S3 bucket through the AWS mobile transfer utility. getAmazonS3Client
 * builds a client with a fixed region, the configured endpoint and path-style addressing.
 * S3Upload, assembled with its Builder, uses that client in upload() to send the file as publicly
 * readable under its bare file name, and turns the transfer callbacks into S3Listener calls,
 * adding a link once the state reaches COMPLETED. upload() returns at once, and every result
 * arrives through the listener.
 */
package vn.renlerio.atrecorder;

import android.content.Context;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.CannedAccessControlList;

import java.io.File;

import vn.renlerio.kidsonline.teacher.utils.Constants;

public class S3Utils {
    /**
     * Creates a new client on each call, with nothing cached.
     */
    public static AmazonS3Client getAmazonS3Client(String awsAccessKey, String awsSecretKey) {
        BasicAWSCredentials credentials = new BasicAWSCredentials(awsAccessKey, awsSecretKey);
        AmazonS3Client s3Client = new AmazonS3Client(credentials, Region.getRegion(Regions.AP_SOUTHEAST_1));
        s3Client.setRegion(Region.getRegion(Regions.AP_SOUTHEAST_1));
        // Set after the region, so requests go to Constants.S3_ENDPOINT instead of the region's
        // default host.
        s3Client.setEndpoint(Constants.S3_ENDPOINT);
        // Path-style access puts the bucket name in the request path rather than in the host name.
        s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        return s3Client;
    }

    public static class S3Upload {
        private Context context;
        private String awsAccessKey;
        private String awsSecretKey;
        private String bucketName;
        private File file;
        private S3Listener s3Listener;

        /**
         * Copies every builder field, so changing the builder after build() does not affect this
         * upload.
         */
        private S3Upload(Builder builder) {
            context = builder.context;
            bucketName = builder.bucketName;
            file = builder.file;
            s3Listener = builder.s3Listener;
            awsAccessKey = builder.awsAccessKey;
            awsSecretKey = builder.awsSecretKey;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public void upload() {
            // Sets up the network-loss handler for this context before the transfer utility is
            // built.
            TransferNetworkLossHandler.getInstance(context);
            AmazonS3Client s3Client = S3Utils.getAmazonS3Client(awsAccessKey, awsSecretKey);
            TransferUtility transferUtility = TransferUtility.builder()
                    .s3Client(s3Client)
                    .context(context)
                    .build();
            // The object key is only the file name, so dir/clip.amr is stored as clip.amr.
            // PublicRead lets the resulting link be opened without credentials. The file must be
            // set, because its name is read here.
            TransferObserver transferObserver = transferUtility.upload(
                    bucketName,
                    file.getName(),
                    file,
                    CannedAccessControlList.PublicRead
            );
            transferObserver.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    // Forwards every state, so a listener receives COMPLETED here and then again
                    // through onCompleted.
                    if (s3Listener != null) {
                        s3Listener.onStateChanged(id, state);
                    }
                    if (state == TransferState.COMPLETED && s3Listener != null) {
                        // The link joins the fixed regional host, the bucket and the observer's
                        // key in path style; for example, bucket b and key clip.amr give
                        // b/clip.amr after the host.
                        String link = "https://s3.ap-southeast-1.amazonaws.com/" + bucketName + "/" + transferObserver.getKey();
                        s3Listener.onCompleted(id, state, link);
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    if (s3Listener != null) {
                        s3Listener.onProgressChanged(id, bytesCurrent, bytesTotal);
                    }
                }

                @Override
                public void onError(int id, Exception ex) {
                    if (s3Listener != null) {
                        s3Listener.onError(id, ex);
                    }
                }
            });
        }

        /**
         * Does not validate anything; context, both keys, bucket and file must all be set before
         * upload() is called, and the listener is optional.
         */
        public static final class Builder {
            private Context context;
            private String awsAccessKey;
            private String awsSecretKey;
            private String bucketName;
            private File file;
            private S3Listener s3Listener;

            /**
             * Private, so newBuilder() is the only way to obtain a builder.
             */
            private Builder() {
            }

            public Builder context(Context val) {
                context = val;
                return this;
            }

            public Builder bucketName(String val) {
                bucketName = val;
                return this;
            }

            public Builder awsAccessKey(String val) {
                awsAccessKey = val;
                return this;
            }

            public Builder awsSecretKey(String val) {
                awsSecretKey = val;
                return this;
            }

            public Builder file(File val) {
                file = val;
                return this;
            }

            public Builder s3Listener(S3Listener val) {
                s3Listener = val;
                return this;
            }

            public S3Upload build() {
                return new S3Upload(this);
            }
        }
    }
}
