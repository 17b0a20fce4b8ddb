package com.quamera.enets.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.onegalleface.ogf.R;

import e.h.a.log.Logger;
import androidx.appcompat.app.AppCompatActivity;

public class DeeplinkInterceptorActivity extends AppCompatActivity {
    public static final String TAG = DeeplinkInterceptorActivity.class.getSimpleName();

    /**
     * False until the outgoing deep link is attempted; every later onResume is treated as a return
     * from the wallet.
     */
    public boolean hasSentOutgoingIntent = false;

    @Override
    public void onStart() {
        super.onStart();
    }

    // get response
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent in onResume would still return the original request rather
        // than the wallet's reply.
        setIntent(intent);
        // Missing data is written to the log as the text null.
        String demoURI = (intent.getData() != null) ? intent.getData().toString() : "null";

        String s = new StringBuilder("Intent: ")
                .append(intent.toString()).append("\n")
                .append("URI: ").append(demoURI).append("\n")
                .toString();
        Logger.debug(TAG, "On New Intent - " + s);
    }

    @Override
    public void onResume() {
        String debugSourceTag = TAG;
        super.onResume();

        if(hasSentOutgoingIntent == false){
            // Set before any other work, so the resume after the wallet returns takes the reply
            // branch, even when this branch finishes early.
            hasSentOutgoingIntent = true;
            Intent intent = getIntent();
            // With no QR data there is nothing to send, so the caller gets RESULT_CANCELED.
            if(intent.getStringExtra("ENETS_QR_DATA") == null){
                String logStr = "Intent from PaymentMethodsListFragment was invalid";
                Logger.debug(debugSourceTag, logStr);
                setResult(RESULT_CANCELED);
                finish();
            }else{
                //Parse and encode parameters passed by caller
                String encodedQRData = Uri.encode(intent.getStringExtra("ENETS_QR_DATA"));
                String encodedSource = Uri.encode(getPackageName());
                String encodedURLScheme = Uri.encode("enetstestapp");

                //Build URI scheme
                StringBuilder strURI = new StringBuilder();
                strURI.append("netspay://");     //netspay:// URI scheme
                strURI.append("payment");       //payment HOST identifier
                strURI.append("/");                                                             //append back slash
                strURI.append("QRCode");                                                        //command segment
                // The query begins with "?&", and each parameter below is appended with its own
                // leading &.
                strURI.append("?");                                                             //add question marker
                strURI.append("&");    strURI.append("qrdata=");            strURI.append(encodedQRData);
                strURI.append("&");    strURI.append("source=");            strURI.append(encodedSource);
                strURI.append("&");    strURI.append("urlscheme=");         strURI.append(encodedURLScheme);

                Logger.debug(TAG, "Outgoing NETSPay Spec URI: " + strURI.toString());

                //Check and perform outgoing deeplink if there's app on device able to fulfill
                Uri uriScheme = Uri.parse(strURI.toString());
                Intent outgoingIntent = new Intent(Intent.ACTION_VIEW, uriScheme);
                // resolveActivity returns null when no installed app handles the URI; starting it
                // anyway would throw ActivityNotFoundException.
                if(outgoingIntent.resolveActivity(getPackageManager()) != null){
                    // The activity is left open here so it can receive the wallet's reply.
                    startActivity(outgoingIntent);          //start the outgoing Intent
                }else{
                    //no app on device able to resolve the outgoing Intent/URI
                    String logStr = "No activity on device able to resolve the outgoing Intent";
                    Logger.debug(debugSourceTag, logStr);
                    setResult(RESULT_CANCELED);
                    finish();
                }
            }
        }else{
            //Response from calling QR App
            Intent receivedIntent = getIntent();
            // No URI means no reply to pass back, so the result is RESULT_CANCELED with no data.
            if(receivedIntent.getData() == null){
                String logStr = "Intent from QR Wallet app contained null URI";
                Logger.debug(debugSourceTag, logStr);
                setResult(RESULT_CANCELED);
            }else{
                Uri receivedURI = receivedIntent.getData();

                //dumping out the content of the bundle, if any
                Bundle bundle = receivedIntent.getExtras();
                if(bundle != null){
                    for(String key : bundle.keySet()){
                        Logger.debug(debugSourceTag, "Key:" + key + ", Value: " + receivedIntent.getExtras().get(key));
                    }
                }
                //end dumping

                Logger.debug(debugSourceTag, "Incoming Intent: " + receivedIntent.toString());
                Logger.debug(debugSourceTag, "Incoming URI: " + receivedURI);

                //read and parse out the additional parameters in the URI scheme
                String sourceParam = receivedURI.getQueryParameter("source");             //extract incoming deeplink parameters
                String retCodeParam = receivedURI.getQueryParameter("retCode");
                String txnDetails = receivedURI.getQueryParameter("transactionDetails");

                if(retCodeParam == null){
                    retCodeParam = "1006";      //default return code when none is given
                }

                Logger.debug(TAG, "Incoming Deeplink URI: " + receivedURI.toString());
                Logger.debug(TAG, "source: " + sourceParam + ", retCode: "+retCodeParam + ", txnDetails: "+txnDetails);

                Intent resultIntent = new Intent();
                // The result is set before finish so the caller receives the reply URI as a string
                // extra.
                resultIntent.putExtra("KEY_ENETS_DEEPLINK", receivedURI.toString());
                setResult(RESULT_OK, resultIntent);
            }
            // Both reply outcomes end the activity here.
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved so that a recreation between sending and the reply keeps the activity in the reply
        // branch.
        outState.putBoolean("com.quamera.enets.key_has_sent_outgoing_intent", hasSentOutgoingIntent);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key defaults to true, so restored state never leads to sending the request
        // again.
        hasSentOutgoingIntent = savedInstanceState.getBoolean("com.quamera.enets.key_has_sent_outgoing_intent", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deeplink_interceptor);
    }
}
