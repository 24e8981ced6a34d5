/*
 * Uploads one image file to the S3 bucket with public-read access while a non-cancelable dialog
 * shows progress and the image's number within a batch. beginUpload builds and shows the dialog,
 * then starts the transfer. The inner listener updates the dialog's views as bytes are sent,
 * dismisses it on COMPLETED or FAILED, and reports the result to the registered
 * ImageUploadS3Listener. The listener reads the shared fields when it runs, so they hold the
 * values of the latest beginUpload call.
 */
package com.veldelor.utils.amazonS3;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.veldelor.R;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.github.lzyzsd.circleprogress.CircleProgress;

import java.io.File;

public class UploadSupportClasses {

    /**
     * Image number and total, shown as "n of m" in the dialog; both start at 1.
     */
    private int mImageNumber = 1;
    private int mTotalImageNumber = 1;
    private Context mContext;

    private TransferUtility transferUtility;
    private CircleProgress donutProgressBar;
    private TextView imageNo, state;
    private Dialog dialog;
    private String uploadedFileName = "";

    private ImageUploadS3Listener imageUploadS3Listener;

    public UploadSupportClasses(Context context) {
        this.mContext = context;
        transferUtility = Util.getTransferUtility(mContext);
    }

    /**
     * Views are looked up here because the listener's callbacks write to state, imageNo and
     * donutProgressBar.
     */
    private void getDialogUpload() {
        dialog = new Dialog(mContext);
        dialog.setCancelable(false);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialogforupload_layout);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        state = (TextView) dialog.findViewById(R.id.state);
        imageNo = (TextView) dialog.findViewById(R.id.imageNo);
        donutProgressBar = (CircleProgress) dialog.findViewById(R.id.progressBarStatus);
        dialog.show();
    }


    public void beginUpload(File file, int imageNumber, int totalImage) {

        this.mImageNumber = imageNumber;
        this.mTotalImageNumber = totalImage;

        // The dialog is shown before the null check, so the null path has to dismiss it again.
        getDialogUpload();


        if (file == null) {
            // Can't load from file..
            Toast.makeText(mContext, "Could not find the filepath of the selected file",
                    Toast.LENGTH_LONG).show();
            dialog.dismiss();
            return;
        }
        // The object key is the sequence number prefixed to the file name, for example 2 and
        // photo.jpg give 2photo.jpg.
        uploadedFileName = imageNumber + file.getName();
        TransferObserver observer = transferUtility.upload(Constants.BUCKET_NAME, uploadedFileName,
                file, CannedAccessControlList.PublicRead);

        observer.setTransferListener(new UploadListener());


    }


    public class UploadListener implements TransferListener {

        // Updates the upload dialog when notified.
        @Override
        public void onError(int id, Exception e) {
            Log.e("", "Error during upload: " + id, e);
        }

        @Override
        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

            // Percentage as an int, truncated: 1,000 of 3,000 bytes gives 33.
            int pourcent = (int) ((100.0 * bytesCurrent) / bytesTotal);
            donutProgressBar.setProgress(pourcent);

            state.setText(R.string.uploading);
            imageNo.setText(String.valueOf(mImageNumber) + " of "
                    + String.valueOf(mTotalImageNumber));

            // The label switches to finalizing only once every byte is sent; the transfer still
            // waits for COMPLETED.
            if (pourcent == 100) {
                state.setText(R.string.finalizing);
            }

        }

        @Override
        public void onStateChanged(int id, TransferState newState) {

            if (newState.equals(TransferState.COMPLETED)) {

                try {
                    dialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Without a registered listener, completion is not reported beyond closing the
                // dialog.
                if (imageUploadS3Listener != null) {
                    imageUploadS3Listener.OnComplete(mImageNumber, uploadedFileName);
                }
            } else if (newState.equals(TransferState.FAILED)) {
                dialog.dismiss();
                if (imageUploadS3Listener != null) {
                    imageUploadS3Listener.OnFailed(mImageNumber);
                }
            }

        }

    }

    public void setImageUploadS3Listener(ImageUploadS3Listener imageUploadS3Listener) {
        this.imageUploadS3Listener = imageUploadS3Listener;
    }

    /**
     * OnComplete gets the sequence number and the uploaded object key; OnFailed gets only the
     * sequence number.
     */
    public interface ImageUploadS3Listener {
        public void OnComplete(int SeqNumber, String fileName);

        public void OnFailed(int SeqNumber);
    }

}
