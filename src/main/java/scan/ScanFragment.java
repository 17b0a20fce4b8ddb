/*
 * Lets the user crop a photo to a four-cornered outline and passes the result on. The framework
 * calls `onAttach` first, which requires the host activity to implement `PhotoListener`. Next,
 * `onCreateView` inflates the layout, and `onViewCreated` reads the image Uri from the
 * "selectedBitmap" argument and wires the views. Tapping scan checks the outline and starts
 * `CropTask`, which scales the corners to bitmap pixels, asks the host `ScanActivity` for the
 * cropped bitmap, saves it to the gallery and reports the Uri to the listener.
 */
package scan;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.onegalleface.ogf.R;
import com.scanlibrary.PolygonView;
import com.scanlibrary.ScanActivity;

import app.ui.receipt.listeners.PhotoListener;

import java.util.Map;

public class ScanFragment extends Fragment {
    public View rootView;
    public ImageView sourceImageView;
    public FrameLayout sourceFrame;
    public PolygonView polygonView;
    public ProgressDialog2 progressDialog;
    public Bitmap sourceBitmap;
    public Button scanButton;
    public Uri selectedImageUri;
    public PhotoListener scanner;
    public Dialog dialog;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needs arguments holding a Uri under "selectedBitmap"; without arguments this call
        // throws.
        selectedImageUri = getArguments().getParcelable("selectedBitmap");
        sourceImageView = (ImageView) rootView.findViewById(R.id.sourceImageView);
        scanButton = (Button) rootView.findViewById(R.id.scanButton);
        scanButton.setOnClickListener(new CropClickListener());
        sourceFrame = (FrameLayout) rootView.findViewById(R.id.sourceFrame);
        polygonView = (PolygonView) rootView.findViewById(R.id.polygonView);

        // Runs the task on the UI thread once the frame's queued work, including layout, has been
        // handled.
        sourceFrame.post(new SourceFrameRunnable(this));

        TextView title = rootView.findViewById(R.id.title);
        title.setText(getText(R.string.scan_receipt));

        rootView.findViewById(R.id.iv_info).setOnClickListener((v) -> {

            StringBuilder content = new StringBuilder();
            content.append(getResources().getString(R.string.scan_circle));

            new MessageDialog(R.string.ok, content.toString(), "Scan Receipt", true)
                    .show(getActivity().getFragmentManager(), MessageDialog.class.toString());
        });
    }


    /**
     * Fails fast with a ClassCastException, so later code can use `scanner` without checks.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof PhotoListener)) {
            throw new ClassCastException("Activity must implement IScanner");
        }
        this.scanner = (PhotoListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent; the framework adds the returned view to the container.
        rootView = inflater.inflate(R.layout.scan_fragment_layout, null);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The Uri is copied from the arguments, not from `selectedImageUri`, so a restore always
        // gets the original argument.
        Bundle intentBundle = getArguments();
        Uri selectedImage = intentBundle.getParcelable("selectedBitmap");

        outState.putParcelable("selectedBitmap", selectedImage);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if(savedInstanceState != null){
            // A restored Uri replaces the one read from arguments in `onViewCreated`.
            selectedImageUri = savedInstanceState.getParcelable("selectedBitmap");
        }

    }

    public class CropClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Map<Integer, PointF> points = polygonView.getPoints();

            // Cropping needs exactly four corners; any other count shows an error dialog instead.
            if(points.size() == 4) {
                new CropTask(points).execute();
            } else {
                new MessageDialog(R.string.ok, getString(R.string.cantCrop), "Error", true)
                        .show(getActivity().getFragmentManager(), MessageDialog.class.toString());
            }
        }

    }

    /**
     * Runs the crop off the UI thread. The progress dialog is shown before the work and dismissed
     * after it.
     */
    public class CropTask extends AsyncTask<Void, Void, Bitmap> {

        public Map<Integer, PointF> points;

        public CropTask(Map<Integer, PointF> points) {
            this.points = points;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog2(getString(R.string.scanning));
            progressDialog.show(getFragmentManager(), ProgressDialog2.class.toString());
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            Bitmap bitmap = sourceBitmap;
            // The ratios map view coordinates to bitmap pixels. For a 2000-pixel-wide bitmap in a
            // 500-pixel-wide view, xRatio is 4, so a corner at x=100 becomes 400. This requires
            // `sourceBitmap` to be non-null and the view to be laid out, or the divisor is 0.
            float xRatio = (float) bitmap.getWidth() / sourceImageView.getWidth();
            float yRatio = (float) bitmap.getHeight() / sourceImageView.getHeight();

            // Reads keys 0 to 3, so the polygon map must use those keys.
            float x1 = (points.get(0).x) * xRatio;
            float x2 = (points.get(1).x) * xRatio;
            float x3 = (points.get(2).x) * xRatio;
            float x4 = (points.get(3).x) * xRatio;
            float y1 = (points.get(0).y) * yRatio;
            float y2 = (points.get(1).y) * yRatio;
            float y3 = (points.get(2).y) * yRatio;
            float y4 = (points.get(3).y) * yRatio;

            Log.d("", "Points(" + x1 + "," + y1 + ")(" + x2 + "," + y2 + ")(" + x3 + "," + y3 + ")(" + x4 + "," + y4 + ")");

            // Requires the host activity to be a `ScanActivity`, not only a `PhotoListener`.
            Bitmap scannedBitmap = ((ScanActivity) getActivity()).getScannedBitmap(bitmap, x1, y1, x2, y2, x3, y3, x4, y4);

            Uri uri = ImageUtils.saveBitmapToGallery(getActivity(), scannedBitmap);
            // Called on the background thread, and with a null Uri if the gallery save failed.
            scanner.onPhotoCaptured(uri);

            return scannedBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // The cropped bitmap is recycled once saved, so no receiver of this result may use it
            // afterwards.
            bitmap.recycle();

            // Allows dismissal even after the fragment's state has been saved.
            progressDialog.dismissAllowingStateLoss();
        }
    }

}
