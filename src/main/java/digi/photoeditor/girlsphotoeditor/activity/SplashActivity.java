/*
 * Shows the start screen: full-screen layout with two banner ads, a horizontal row of editor
 * cards, and buttons to open saved creations, rate the app in the store, or start editing a photo.
 * Start opens a dialog that picks an image from the gallery or the camera, and both results end up
 * in tempPhotoFile. openCropScreen decodes that file into two static bitmap fields and then
 * switches to Crop. Most navigation first shows an interstitial when one has loaded and continues
 * in its close listener, which also requests a fresh one; otherwise it goes straight on. Back
 * leads to App_MainActivity rather than closing the app.
 */
package digi.photoeditor.girlsphotoeditor.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import digi.photoeditor.girlsphotoeditor.R;
import digi.photoeditor.girlsphotoeditor.json_add.App_MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.AppInfo;
import unnamed.AppMainAdapter;
import unnamed.BannerAd;
import unnamed.PhotoEditorCatalog;
import unnamed.UriConstants;

public class SplashActivity extends AppCompatActivity {
    LinearLayout startLayout;

    /**
     * Set each time the source dialog opens and kept in the saved state, so a result that arrives
     * after the screen is recreated still finds it. The gallery copy and the camera capture both
     * write here, and openCropScreen decodes it.
     */
    File tempPhotoFile;
    /**
     * Replaced by a new instance after every close through loadInterstitialAd, so each click
     * handler checks isLoaded on whatever instance the field holds at that moment.
     */
    InterstitialAd interstitialAd;
 LinearLayout rateLayout;
    AdView adView;
    RecyclerView adRecyclerView;

    BannerAd bannerAd;
    AppMainAdapter adapter;
    /**
     * Static copy of AppConstants.appLabel, refreshed on every onCreate.
     */
    public static String appLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window calls come before super.onCreate and setContentView, because window features
        // can no longer be requested once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // On first launch the field stays null until the source dialog opens; after recreation the
        // saved path is restored under the same key onSaveInstanceState writes.
        if (savedInstanceState != null) {
            tempPhotoFile = (File) savedInstanceState.getSerializable("tempPhotoFile");
        }
        appLabel= AppConstants.appLabel;
// Loading starts early so an ad may be ready by the first click; the click handlers navigate
// directly whenever it is not.
loadInterstitialAd();
        adView=findViewById(R.id.adView);

        // With no active or connecting network, no request is built and the top ad view is removed
        // from the layout.
        if (isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.a(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
        // Cards come from PhotoEditorCatalog's editor arrays and scroll sideways.
        adRecyclerView = findViewById(R.id.adGrid);
        adRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        adRecyclerView.setLayoutManager(layoutManager);
        ArrayList<AppInfo> createList = buildCardList();
        adapter = new AppMainAdapter(getApplicationContext(), createList);
        adRecyclerView.setAdapter(adapter);

        LinearLayout Banner_container=findViewById(R.id.adView1);

        // The second banner is created here and added to the adView1 container; its pause, resume
        // and destroy calls are tied to this activity's lifecycle below.
        bannerAd=new BannerAd(this);
        addBannerAd(bannerAd,Banner_container);

        LinearLayout myCreationLayout = findViewById(R.id.ll_My_Creation);
        myCreationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If an interstitial is ready, navigation waits until it is closed, and the close
                // listener also loads a fresh one. Calling finish() before startActivity keeps
                // this screen off the back stack.
                if (interstitialAd.isLoaded()) {

                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitialAd();
                            Intent myCreationIntent = new Intent(getApplicationContext(), MyImageCreationActivity.class);
                            finish();
                            startActivity(myCreationIntent);

                        }
                    });
                    interstitialAd.show();
                } else {
                    Intent myCreationIntent = new Intent(getApplicationContext(), MyImageCreationActivity.class);
                    finish();
                    startActivity(myCreationIntent);

                }
            }
        });
        startLayout = findViewById(R.id.ll_Start);
        rateLayout = findViewById(R.id.ll_rate);
        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store app's page for this package; if no app handles market: URIs,
                // ActivityNotFoundException switches to the web store page. The flags open the
                // page in its own task and keep it out of the history once left.
                String appPackageName = getPackageName(); // package name of the app
                Uri uri = Uri.parse("market://details?id=" + appPackageName);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageSourceDialog();
            }
        });

        // Runs after every listener is set; the user's answer arrives in
        // onRequestPermissionsResult.
        requestAppPermissions();
    }


    /**
     * Static, so it takes the ad and container as arguments: the container is made vertical, the
     * ad gets width -1 (AdSize.FULL_WIDTH, spanning the container) and a height of 250 dp, and the
     * view is added before the load starts.
     */
    public static void addBannerAd(BannerAd ad, LinearLayout linearLayout){
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        ad.setAdSize(new AdSize(-1, 250));
        ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("");
        linearLayout.addView(ad);
        ad.loadAd(adRequestBuilder.build());
    }

    /**
     * Builds one card per editorTitles index and reads editorClassNames and editorIconIds at the
     * same index. Those arrays must be at least as long as editorTitles, or the loop throws
     * ArrayIndexOutOfBoundsException. For example, three titles give three cards in catalog order.
     */
    private ArrayList<AppInfo> buildCardList() {
        ArrayList<AppInfo> cardList = new ArrayList<>();

        AppInfo card;
        for (int i = 0; i < PhotoEditorCatalog.editorTitles.length; i++) {
            card = new AppInfo();
            card.setTitle(PhotoEditorCatalog.editorTitles[i]);
            card.setPackageName(PhotoEditorCatalog.editorClassNames[i]);
            card.setIconResId(PhotoEditorCatalog.editorIconIds[i]);
            cardList.add(card);
        }
        return cardList;
    }

 /**
  * Returns at once on API 15 and below. Otherwise it gathers only the permissions not yet granted
  * among camera, write storage and read storage, and asks for them in a single request with code
  * 931. If all three are already granted, no dialog appears; if only the camera is granted, the
  * request holds the two storage permissions.
  */
 private void requestAppPermissions() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            return;
        }

        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        List<String> permissionsToRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this,permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }

        if (!permissionsToRequest.isEmpty()) {
            ActivityCompat.requestPermissions(this,permissionsToRequest.toArray(new String[permissionsToRequest.size()]),931);
        }
    }

    /**
     * Back does not close the app: it finishes this screen and opens App_MainActivity, whose own
     * back dialog can lead here again.
     */
    @Override
    public void onBackPressed() {
        Intent mainIntent = new Intent(getApplicationContext(), App_MainActivity.class);
        finish();
        startActivity(mainIntent);
    }

    /**
     * Acts only when the result is empty or the camera is now granted, and only for request code
     * 1. In that case, if the first result was denied and read storage is still missing, read
     * storage is requested again with code 1.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length == 0 ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (!(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    }
                }
            }
        }
    }


    /**
     * Builds the source dialog with a transparent window background; each button may show the
     * interstitial first and continues only after it closes.
     */
    private void showImageSourceDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.amdcustom_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        ImageView btnGallery = dialog.findViewById(R.id.btnGallery);
        ImageView btnCamera = dialog.findViewById(R.id.btnCamera);
        TextView cancel = dialog.findViewById(R.id.cancel);

        // Without the camera feature a toast is shown and only the gallery is offered.
        if (!hasCamera()) {
            Toast.makeText(getApplicationContext(), "Sorry! Your device doesn't support camera", Toast.LENGTH_LONG).show();
            ((View) btnCamera.getParent()).setVisibility(View.GONE);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same ad-first pattern as the creation button. The dialog is cancelled
                // only after the picker has started, and the picked image comes back with request
                // code 1.
                if (interstitialAd.isLoaded()) {

                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitialAd();
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            startActivityForResult(intent, 1);
                            dialog.cancel();
                        }
                    });
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, 1);
                    dialog.cancel();
                }

            }
        });

        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {

                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadInterstitialAd();
                            launchCamera();
                        }
                    });
                    interstitialAd.show();
                } else {
                    launchCamera();
                }

            }

            // Points the camera app at tempPhotoFile when external storage is mounted, and at
            // UriConstants.fallbackUri otherwise. Request code 2 sends the result straight to
            // openCropScreen. If no camera app exists, the exception is swallowed and the dialog
            // stays open.
            private void launchCamera() {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                try {
                    Uri mImageCaptureUri = null;
                    String state = Environment.getExternalStorageState();
                    if (Environment.MEDIA_MOUNTED.equals(state)) {
                        mImageCaptureUri = Uri.fromFile(tempPhotoFile);
                    } else {
                        mImageCaptureUri = UriConstants.fallbackUri;
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
                    intent.putExtra("return-data", true);
                    startActivityForResult(intent, 2);
                    dialog.cancel();
                } catch (ActivityNotFoundException e) {
                }
            }
        });

        // Set before the dialog is shown, so any button press already has a target file. The same
        // name is reused each time, so every new photo overwrites the previous one.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
        }

        dialog.show();
    }


    /**
     * True when the package manager reports the camera feature; used only to hide the camera
     * option.
     */
    private boolean hasCamera() {
        return (getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA));
    }


    /**
     * Creates a new InterstitialAd every time, because an interstitial can be shown only once. The
     * unit ID comes from the interstitial_full_screen string resource. Loading is asynchronous, so
     * isLoaded stays false until it finishes.
     */
    final void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a picker or camera result delivered after recreation still has its file;
        // onCreate reads the same key.
        outState.putSerializable("tempPhotoFile", tempPhotoFile);
    }

    @Override
    public void onPause() {
        // Pauses both ad views before the superclass; onResume resumes them after it, and
        // onDestroy destroys them before it.
        bannerAd.pause();
        if ( adView!= null) {
            adView.b();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerAd.resume();
        if ( adView!= null) {
            adView.a();
        }

    }

    @Override
    public void onDestroy() {
        bannerAd.destroy();
        if ( adView!= null) {
            adView.c();
        }
        super.onDestroy();
    }

    /**
     * Counts a network that is still connecting as available, and returns false when there is no
     * active network at all.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as a cancelled picker or camera, is ignored and
        // the splash screen stays. Code 1 is the gallery; code 2 is the camera, which goes
        // straight to the crop screen.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    try {
                        // Copies the picked image into tempPhotoFile, so both sources reach the
                        // crop screen as a file path. Any exception here skips the crop screen
                        // with a toast.
                        try (InputStream inputStream = getContentResolver().openInputStream(data.getData());
                             FileOutputStream fileOutputStream = new FileOutputStream(tempPhotoFile)) {
                            copyStream(inputStream, fileOutputStream);
                        }
                        openCropScreen();
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Sorry! The picked image could not be opened", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 2:
                    openCropScreen();
                    break;
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, writing only bytesRead bytes from each
     * chunk so a short last read adds no stale bytes. Neither stream is closed or flushed here;
     * the caller owns both. An empty input writes nothing.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {

        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Decodes tempPhotoFile twice into two static fields read elsewhere, then finishes this screen
     * and starts Crop. decodeFile returns null for a missing or undecodable file, so both fields
     * may be null when Crop opens.
     */
    private void openCropScreen() {
        Intent intent = new Intent(this, Crop.class);
        Application1.sharedBitmap = BitmapFactory.decodeFile(tempPhotoFile.getPath());
        AppConstants.cameraBitmap = BitmapFactory.decodeFile(tempPhotoFile.getPath());
        finish();
        startActivity(intent);
    }
}
