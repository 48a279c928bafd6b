/*
 * Uploads picked videos and images to an S3 endpoint after compressing each one, and reports
 * progress to an UploadListener and, optionally, to one status-bar notification. Callers configure
 * an S3Upload through its Builder and call uploadAll, which starts video rendering at index 0 and
 * then compresses and uploads every image. Videos run one after another: each render's success
 * callback uploads the result and starts the next render. All uploads share counters of completed
 * and failed files. When their sum reaches the number of videos plus images, the notification is
 * updated and onCompleteAll fires.
 */
package vn.renlerio.kidsonline.teacher.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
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
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.video.RenderVideoUtils;

public class S3UploadFileUtils {
    /**
     * Builds a client with basic credentials for region AP_SOUTHEAST_1 that points at
     * Constants.S3_ENDPOINT. Path-style access puts the bucket name in the URL path rather than in
     * the host name.
     */
    public static AmazonS3Client getAmazonS3Client(String accessKey, String secretKey) {
        BasicAWSCredentials basicAWSCredentials = new BasicAWSCredentials(accessKey, secretKey);
        AmazonS3Client client = new AmazonS3Client(basicAWSCredentials, Region.getRegion(Regions.AP_SOUTHEAST_1));
        client.setRegion(Region.getRegion(Regions.AP_SOUTHEAST_1));
        client.setEndpoint(Constants.S3_ENDPOINT);
        client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        return client;
    }

    public static class S3Upload {
        private static final String TAG = "S3Upload";
        private List<File> files;
        private String bucketVideo, bucketImage;
        private List<ImageEntry> videos;
        private List<ImageEntry> images;
        private Context context;
        private final UploadListener listener;
        /**
         * transferObserver holds only the latest observer; transferObservers keeps every one so
         * cancel can reach them all.
         */
        private TransferObserver transferObserver;
        /**
         * Replaced on every upload call, so it always holds the TransferUtility built for the most
         * recent file.
         */
        private TransferUtility transferUtility;
        private final List<TransferObserver> transferObservers = new ArrayList<>();

        /**
         * countVideo is the index of the next video to render. totalUploadComplete and
         * totalUploadFall count finished files across videos and images, and their sum is compared
         * with imageEntries.size() to detect the end.
         */
        private int countVideo = 0, totalUploadComplete = 0, totalUploadFall = 0;

        private NotificationCompat.Builder builderNoti;
        private NotificationManager notificationManager;
        private NotificationChannel channel;
        private String awsAccessKey, awsSecretKey;
        private Integer albumId;
        private boolean showNotification;
        private String filePath;
        /**
         * Videos followed by images; only its size is read, as the total that the counters must
         * reach.
         */
        private List<ImageEntry> imageEntries;

        public S3Upload(Builder builder) {
            this.context = builder.context;
            this.files = builder.files;
            this.bucketVideo = builder.bucketVideo;
            this.bucketImage = builder.bucketImage;
            this.videos = builder.videos;
            this.images = builder.images;
            this.listener = builder.listener;
            this.awsAccessKey = builder.awsAccessKey;
            this.awsSecretKey = builder.awsSecretKey;
            this.albumId = builder.albumId;
            this.showNotification = builder.showNotification;
            this.filePath = builder.filePath;
            this.countVideo = 0;
            this.totalUploadComplete = 0;
            this.totalUploadFall = 0;
            // The total is built from videos and images, and a null list adds nothing; for
            // example, 2 videos and 3 images give a total of 5.
            this.imageEntries = new ArrayList<>();
            if (builder.videos != null)
                this.imageEntries.addAll(builder.videos);
            if (builder.images != null)
                this.imageEntries.addAll(builder.images);
        }

        /**
         * Renders the video at index, and on success uploads it and recurses with countVideo, so
         * videos go strictly in sequence. A null or empty list returns without posting a
         * notification. With showNotification set, pushNotification runs on every call and reposts
         * id 412 for each video. The index must be below videos.size().
         */
        public void uploadVideos(int index) {
            if (videos == null || videos.isEmpty()) return;
            if (showNotification) pushNotification();
            try {
                RenderVideoUtils.renderVideo(videos.get(index), new CompressionListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The rendered output replaces the entry's path, so the compressed file is
                        // the one uploaded and later deleted on completion.
                        videos.get(index).path = s;
                        upload(videos.get(index));
                        // The next render starts as soon as this upload is queued; it waits only
                        // for the render to succeed, not for the upload to finish.
                        countVideo++;
                        if (countVideo < videos.size())
                            uploadVideos(countVideo);
                    }

                    @Override
                    public void onFailure(String s, String oldFile) {
                        // Deletes the file the compressor reports, then counts a failure and moves
                        // to the next video.
                        FileUtils.delete(oldFile);
                        skipFailedVideo();
                    }

                    @Override
                    public void onProgress(float v) {
                        if (listener != null)
                            listener.onProgressRendering(v, videos.get(index));
                    }

                    @Override
                    public void onCancelled(String oldFile) {
                        FileUtils.delete(oldFile);
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                skipFailedVideo();
            }
        }

        /**
         * Counts a failure and moves on. After the last video, the summary is posted here only if
         * every other file has already finished; otherwise the last upload callback posts it.
         * Example: 2 videos and 1 image, the image and video 1 complete, then video 2 fails,
         * giving 2 + 1 = 3, which equals the total of 3, so onCompleteAll fires.
         */
        private void skipFailedVideo() {
            totalUploadFall++;
            countVideo++;
            if (countVideo < videos.size()) {
                uploadVideos(countVideo);
            } else if (totalUploadComplete + totalUploadFall == imageEntries.size()) {
                if (builderNoti != null && notificationManager != null) {
                    builderNoti.setContentText(String.format("Tải lên thất bại %s tệp", totalUploadFall));
                    notificationManager.notify(412, builderNoti.build());
                }
                if (listener != null) listener.onCompleteAll();
            }
        }

        /**
         * Posts or replaces the upload notification under id 412, the id every later update also
         * uses, so only one upload notification exists. On O and above it also registers the
         * UPLOAD_VIDEO_CHANNEL channel. A vibration pattern of a single 0 gives no vibration. The
         * count in the content text is imageEntries.size(), which covers videos and images.
         */
        private void pushNotification() {
            builderNoti = new NotificationCompat.Builder(context, "UPLOAD_S3")
                    .setSmallIcon(R.drawable.vector_drawable_bell)
                    .setContentTitle("Tải lên video")
                    .setContentText(String.format("Đang tải lên %s video", imageEntries.size()))
                    .setSound(null)
                    .setVibrate(new long[]{0L})
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel = new NotificationChannel(NotificationUtils.UPLOAD_VIDEO_CHANNEL, "Upload S3", NotificationManager.IMPORTANCE_DEFAULT);
                channel.setVibrationPattern(new long[]{0L});
                channel.enableVibration(true);
                channel.setDescription("Upload file to S3");

                //register the channel
                notificationManager = context.getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channel);
                notificationManager.notify(412, builderNoti.build());
            } else {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(412, builderNoti.build());
            }
        }

        /**
         * Without albumId the local path becomes the key. With albumId the key is genId plus an
         * extension. For example, albumId 7, offset 3, millis 123456 and random 42 give genId
         * "7_3_123456_42" and the key "7_3_123456_42.mp4" for a video.
         */
        private void upload(ImageEntry imageEntry) {
            File uploadFile = new File(imageEntry.path);
            String fileName = uploadFile.getPath();
            if (albumId != null) {
                Random rand = new Random();
                imageEntry.genId = String.format("%s_%s_%s_%s", albumId, imageEntry.offset, DateTime.now().getMillis(), rand.nextInt(1000));
                fileName = String.format("%s.%s", imageEntry.genId, imageEntry.isVideo ? "mp4" : "jpg");
            }
            String finalFileName = fileName;
            // Sets up the network-loss handler that TransferUtility uses to pause and resume
            // transfers when connectivity changes, before any transfer starts.
            TransferNetworkLossHandler.getInstance(context);
            // Each key falls back to its Constants value on its own when the builder left it null.
            AmazonS3Client client = getAmazonS3Client(awsAccessKey != null ? awsAccessKey : Constants.A_KEY,
                    awsSecretKey != null ? awsSecretKey : Constants.S_KEY);
            transferUtility = TransferUtility.builder().s3Client(client).context(context).build();

            String bucket;
            if (imageEntry.isVideo) {
                bucket = bucketVideo;
            } else {
                bucket = bucketImage;
            }

            // The object is uploaded with a public-read ACL. upload returns an observer at once,
            // and results arrive through the listener set below.
            TransferObserver observer = transferUtility.upload(bucket, fileName, uploadFile, CannedAccessControlList.PublicRead);
            transferObserver = observer;
            transferObservers.add(observer);
            transferObserver.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    // All counting and notification updates sit inside this check, so without a
                    // listener the counters never advance and no summary is posted.
                    if (listener != null) {
                        listener.onStateChanged(id, state, imageEntry);
                        if (state.equals(TransferState.COMPLETED)) {
                            // The local file is deleted only on COMPLETED; a failed upload keeps
                            // its file.
                            FileUtils.delete(uploadFile);
                            if (filePath != null) {
                                // With filePath "media" and key "7_3_123456_42.jpg", S3Url becomes
                                // "media/7_3_123456_42.jpg"; otherwise it is the observer's key,
                                // which is fileName.
                                imageEntry.S3Url = String.format("%s/%s", filePath, finalFileName);
                            } else {
                                imageEntry.S3Url = observer.getKey();
                            }
                            listener.onComplete(id, state, imageEntry.S3Url, imageEntry);
                            totalUploadComplete++;
                        } else if (state.equals(TransferState.FAILED)) {
                            totalUploadFall++;
                        }
                        // This check runs on every state change, including progress states, and
                        // compares the running sum with the total of videos plus images.
                        if (totalUploadComplete + totalUploadFall == imageEntries.size()) {
                            if (builderNoti != null) {
                                if (totalUploadComplete > 0) {
                                    builderNoti.setContentText(String.format("Tải lên thành công %s tệp", totalUploadComplete));
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        notificationManager.notify(412, builderNoti.build());
                                    } else {
                                        notificationManager.notify(412, builderNoti.build());
                                    }
                                }
                                // When both counts are positive, the success text is posted and
                                // then replaced at once under the same id, so the failure count is
                                // what stays visible.
                                if (totalUploadFall > 0) {
                                    builderNoti.setContentText(String.format("Tải lên thất bại %s tệp", totalUploadFall));
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        notificationManager.notify(412, builderNoti.build());
                                    } else {
                                        notificationManager.notify(412, builderNoti.build());
                                    }
                                }
                            }
                            listener.onCompleteAll();
                        }
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    if (listener != null)
                        listener.onProgressUpload(id, bytesCurrent, bytesTotal, imageEntry);
                }

                @Override
                public void onError(int id, Exception ex) {
                    // Errors are only forwarded; the counters change only through the FAILED
                    // state.
                    if (listener != null)
                        listener.onError(id, ex, imageEntry);
                }
            });
        }

        /**
         * Detaches each listener before cancelling its transfer, so later state changes reach
         * neither the counters nor the listener. It then stops any running render and, if a
         * notification was created, posts the cancel text.
         */
        public void cancel() {
            for (TransferObserver observer : transferObservers) {
                observer.cleanTransferListener();
                transferUtility.cancel(observer.getId());
            }
            RenderVideoUtils.cancelRender();

            if (builderNoti == null) return;
            builderNoti.setContentText("Bạn đã hủy tải lên video");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.notify(412, builderNoti.build());
            } else {
                notificationManager.notify(412, builderNoti.build());
            }
        }

        public static S3Upload.Builder builder() {
            return new Builder();
        }

        /**
         * uploadImages runs as soon as uploadVideos returns, so images are compressed and queued
         * without waiting for video uploads, which finish through callbacks.
         */
        public void uploadAll() {
            uploadVideos(0);
            uploadImages();
        }

        /**
         * Each image is downscaled in turn through DownQualityImage, its path is replaced by the
         * downscaled file, and it is then queued for upload. A null list does nothing.
         */
        private void uploadImages() {
            if (images == null) return;
            DownQualityImage downQualityImage = new DownQualityImage();
            for (ImageEntry imageEntry : images) {
                imageEntry.path = downQualityImage.getImageDownQuality(imageEntry.path);
                upload(imageEntry);
            }
        }

        /**
         * Fluent setters that each return the builder. Fields never set stay null, and
         * showNotification defaults to false.
         */
        public static class Builder {
            private Context context;
            private List<File> files;
            public String bucketVideo, bucketImage;
            public List<ImageEntry> videos;
            public List<ImageEntry> images;
            private UploadListener listener;
            private String awsAccessKey, awsSecretKey;
            private Integer albumId;
            private boolean showNotification = false;
            private String filePath;
            private List<ImageEntry> imageEntries;

            public S3Upload.Builder setContext(Context context) {
                this.context = context;
                return this;
            }

            public S3Upload.Builder setFiles(List<File> files) {
                this.files = files;
                return this;
            }

            public S3Upload.Builder setVideos(List<ImageEntry> videos) {
                this.videos = videos;
                return this;
            }

            public S3Upload.Builder setImages(List<ImageEntry> images) {
                this.images = images;
                return this;
            }

            public S3Upload.Builder setBucketVideo(String bucketVideo) {
                this.bucketVideo = bucketVideo;
                return this;
            }

            public S3Upload.Builder setBucketImage(String bucketImage) {
                this.bucketImage = bucketImage;
                return this;
            }

            public S3Upload.Builder setAwsAccessKey(String awsAccessKey) {
                this.awsAccessKey = awsAccessKey;
                return this;
            }

            public S3Upload.Builder setAwsSecretKey(String awsSecretKey) {
                this.awsSecretKey = awsSecretKey;
                return this;
            }

            public S3Upload.Builder setAlbumId(Integer albumId) {
                this.albumId = albumId;
                return this;
            }

            public S3Upload build() {
                return new S3Upload(this);
            }

            public S3Upload.Builder setListener(UploadListener listener) {
                this.listener = listener;
                return this;
            }

            public S3Upload.Builder setShowNotification(boolean showNotification) {
                this.showNotification = showNotification;
                return this;
            }

            public S3Upload.Builder setFilePath(String filePath) {
                this.filePath = filePath;
                return this;
            }

            public S3Upload.Builder setImageEntries(List<ImageEntry> imageEntries) {
                this.imageEntries = imageEntries;
                return this;
            }
        }
    }

    /**
     * onProgressRendering reports compression progress, and onComplete carries the final S3Url.
     * onCompleteAll fires when completed plus failed files reach the total.
     */
    public interface UploadListener {
        void onStateChanged(int id, TransferState state, ImageEntry imageEntry);

        void onProgressUpload(int id, long bytesCurrent, long bytesTotal, ImageEntry imageEntry);

        void onError(int id, Exception ex, ImageEntry imageEntry);

        void onComplete(int id, TransferState state, String S3Url, ImageEntry imageEntry);

        void onProgressRendering(float v, ImageEntry imageEntry);

        void onCompleteAll();
    }
}
