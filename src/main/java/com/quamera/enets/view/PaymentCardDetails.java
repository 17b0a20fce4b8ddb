/*
 * Collects a card number, expiry and CVV, checks them, RSA-encrypts the card number and CVV with a
 * key taken from the payment configuration, and submits the payment in the background. onCreate
 * binds the views, attaches the input watchers and parses the configuration from a JSON intent
 * extra into paymentData. onClick validates the input, then fills month, year and encryptedData
 * before calling buildRequest, which reads those fields, so that order is required. Failures
 * either show the shared ErrorDialog and keep the screen open, or hand a ResultInfo built from a
 * fixed code triple to PaymentResultSender. startOtpWebView opens a web view under request code
 * 24001, and onActivityResult passes that screen's outcome back to this activity's caller.
 */
package com.quamera.enets.view;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.quamera.enets.utils.creditcardtextview.CreditCardEditText;
import com.onegalleface.ogf.R;

import e.h.a.api.PanSubmitCallable;
import e.h.a.api.TransactionRequester;
import payment.gateway.sdk.exception.MissingFieldException;
import e.h.a.log.Logger;
import e.h.a.model.ApiResult;
import e.h.a.model.PaymentRequest;
import e.h.a.model.PaymentResponse;
import app.payment.ui.BaseActivity;
import app.payment.ui.CardExpiryWatcher;
import app.payment.ui.CardNumberWatcher;
import app.payment.ui.CardPaymentCallback;
import app.payment.ui.CardPaymentListener;
import sdk.payment.core.ui.MonthWatcher;
import app.payment.ui.QrPaymentActivity;
import sdk.payment.core.ui.YearWatcher;
import sdk.payment.core.util.CryptoUtils;
import app.payment.sdk.util.DialogUtils;
import sdk.payment.core.util.ErrorDialog;
import app.payment.sdk.util.PaymentResultSender;
import app.payment.sdk.util.StringUtils;
import app.payment.result.ResultCodes;
import app.payment.result.ResultInfo;

import java.security.PublicKey;

import javax.crypto.Cipher;

import tasks.TaskRunner;

/**
 * Activity that is also the click listener for nextButton; the card input state lives in its
 * public fields, and the watcher and callback classes are each constructed with this activity.
 */
public final class PaymentCardDetails extends BaseActivity implements View.OnClickListener
{
    /**
     * Log tag used by most Logger calls in this class.
     */
    public static final String TAG = PaymentCardDetails.class.getSimpleName();
    public Button nextButton;
    public CreditCardEditText cardNumberInput;
    public EditText monthInput, yearInput, cvvInput;
    /**
     * Stays null when the intent extra is missing or empty; onClick checks it and its nested
     * config message before any use.
     */
    public ApiResult paymentData = null;
    /**
     * month and year are copied from the inputs only after every check in onClick passes, and
     * encryptedData holds the "RSA"-prefixed hex from encryptCardData; buildRequest reads all
     * three, so it must run after they are set.
     */
    public String month = "", year = "", encryptedData = "";
    public Context context;
    /**
     * Prepended to the two-digit year input, e.g. "27" is sent as expiry year "2027".
     */
    public String yearPrefix = "20";
    public ImageView visaImage, masterImage, amexImage;


    /**
     * Dismisses the shared ErrorDialog instance so a dialog shown for this screen is not left open
     * once the activity is destroyed.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();

        ErrorDialog.getInstance().dismiss();
    }

    /**
     * Locks the screen to portrait, binds views and watchers, then loads the payment data; a
     * missing or empty data extra shows an error dialog and finishes the activity right away.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        context = this;

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        final Intent mainIntent = getIntent();

        try
        {
            setContentView(R.layout.activity_payment_card_details);

            cardNumberInput = findViewById(R.id.cardnumber_txt);
            monthInput = findViewById(R.id.month_txt);
            yearInput = findViewById(R.id.year_txt);
            cvvInput = findViewById(R.id.cvv_txt);
            nextButton = findViewById(R.id.next_btn);
            visaImage = findViewById(R.id.visa);
            masterImage = findViewById(R.id.master);
            amexImage = findViewById(R.id.amex);
            LinearLayout imgContainer = findViewById(R.id.img_container);
            // All three brand logos start at 10% opacity.
            visaImage.setAlpha(.10f);
            masterImage.setAlpha(.10f);
            amexImage.setAlpha(.10f);

            // With Visa/Mastercard off, the first slot is reused for the Amex drawable and the
            // other two are hidden, so only one logo shows; with it on, the Amex logo stays
            // visible only when isAmex is also true.
            if(!QrPaymentActivity.isVisaMaster){
                visaImage.setImageDrawable(getResources().getDrawable(R.drawable.amex, null));
                masterImage.setVisibility(View.INVISIBLE);
                amexImage.setVisibility(View.INVISIBLE);
            }

            if(!QrPaymentActivity.isAmex){
                amexImage.setVisibility(View.INVISIBLE);

            }

            this.setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

            if (getSupportActionBar() != null)
            {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }

            setTitle("Card Detail");

            cardNumberInput.requestFocus();

            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            if (inputMethodManager != null)
            {
                // Forces the soft keyboard open so the focused card number field can be typed into
                // at once.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }
        catch (Exception e)
        {
            // A failure while binding views is logged and reported through PaymentResultSender
            // with a fixed code triple instead of crashing onCreate.
            Logger.error(TAG, e.getMessage());

            ResultInfo resultInfo = ResultCodes.buildResultForCode("2300", "68001", "1");

            PaymentResultSender.send(resultInfo, this);
        }

        try
        {
            // Each watcher and the card-change listener get this activity so they can work on its
            // fields; the CVV field is given the CardExpiryWatcher class.
            cardNumberInput.addTextChangedListener(new CardNumberWatcher(this));
            cardNumberInput.setCardChangeListener(new CardPaymentListener(this));

            monthInput.addTextChangedListener(new MonthWatcher(this));

            yearInput.addTextChangedListener(new YearWatcher(this));

            cvvInput.addTextChangedListener(new CardExpiryWatcher(this));
        }
        catch (Exception e)
        {
            Logger.error(TAG, e.getMessage());

            ResultInfo resultInfo = ResultCodes.buildResultForCode("2300", "68001", "1");

            PaymentResultSender.send(resultInfo, this);
        }

        // This line sits outside both try blocks, so it runs even when binding failed above.
        nextButton.setOnClickListener(this);

        Bundle extras = mainIntent.getExtras();

        if (extras != null)
        {
            // Reads the configuration as a JSON string and deserialises it with Gson into
            // ApiResult; an absent extra and an empty string are handled alike below.
            String payData = extras.getString("com.quamera.enets.view.extra.PaymentMethodsListFragment.PAY_DATA");

            if (!StringUtils.isEmpty(payData))
            {
                Gson gson = new Gson();
                paymentData = gson.fromJson(payData, ApiResult.class);
            }
            else
            {
                ErrorDialog.getInstance().show(getString(R.string.card_details_data_loading_error_topic), getString(R.string.card_details_data_loading_error), this);

                finish();
            }
        }
        else
        {
            ErrorDialog.getInstance().show(getString(R.string.card_details_data_loading_error_topic), getString(R.string.card_details_data_loading_error), this);

            finish();
        }
    }

    /**
     * Assembles the card payment request from the parsed configuration and the fields set by
     * onClick; returns null on any exception, which onClick reports with its own result code.
     */
    public final PaymentRequest buildRequest()
    {
        try
        {
            PaymentRequest ccPaymentPaymentRequest = new PaymentRequest();

            // A null anywhere along paymentData.configResponse.getMessage() throws here, is logged
            // by the catch below, and makes the method return null.
            ccPaymentPaymentRequest.setTxnRand(paymentData.configResponse.getMessage().getTxnRand());
            ccPaymentPaymentRequest.setName("some name");
            ccPaymentPaymentRequest.setExpiryMonth(month);
            ccPaymentPaymentRequest.setExpiryYear(yearPrefix + year);
            ccPaymentPaymentRequest.setConsumerEmail("sample@mail.example");
            ccPaymentPaymentRequest.setEnc(encryptedData);
            ccPaymentPaymentRequest.setMerchantTxnRef(paymentData.configResponse.getMessage().getMerchantTxnRef());
            ccPaymentPaymentRequest.setNetsMid(paymentData.configResponse.getMessage().getNetsMid());
            // Payment mode is fixed to "CC" and the APC data to an empty string for every request
            // built here.
            ccPaymentPaymentRequest.setPaymentMode("CC");
            ccPaymentPaymentRequest.setApcData("");
            ccPaymentPaymentRequest.setClientInfo(StringUtils.getClientInfo(this));

            return ccPaymentPaymentRequest;
        }
        catch (Exception e)
        {
            Logger.error(TAG, e.getMessage());

            return null;
        }
    }

    /**
     * Builds the RSA-encrypted card payload as "RSA" followed by lowercase hex of the cipher text;
     * returns an empty string when anything fails, which onClick treats as an encryption failure.
     */
    public final String encryptCardData()
    {
        try
        {
            StringBuilder encryptionData = new StringBuilder();

            // Only the card number is normalised; the CVV is used exactly as typed.
            String cardNumber = StringUtils.normalizeCardNumber(cardNumberInput.getText().toString());

            String cvv = cvvInput.getText().toString();

            // The plain text has the form "cardNo=<digits>,cvv=<digits>", comma separated, and is
            // encrypted as UTF-8 bytes.
            String plainData = "cardNo=" + cardNumber + "," + "cvv=" + cvv;

            // The public key is built from the modulus and exponent strings of the configuration
            // message; onClick has already checked that neither is empty.
            PublicKey publicKey = CryptoUtils.createPublicKey(paymentData.configResponse.getMessage().getRsaModulus(), paymentData.configResponse.getMessage().getRsaExponent());

            encryptionData.append("RSA");

            byte[] encryptedBytes = null;

            // plainData always contains its literal prefixes, so in practice the public key being
            // non-null is what decides whether encryption is attempted.
            if (!StringUtils.isEmpty(plainData) && publicKey != null)
            {
                try
                {
                    // PKCS#1 v1.5 padding adds random bytes, so each call gives a different cipher
                    // text for the same input, and the output is as long as the key modulus in
                    // bytes.
                    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

                    cipher.init(Cipher.ENCRYPT_MODE, publicKey);

                    encryptedBytes = cipher.doFinal(plainData.getBytes("UTF-8"));
                }
                catch (Exception e)
                {
                    // On failure encryptedBytes stays null and the error is logged under the
                    // CryptoUtils tag rather than this class's tag.
                    Logger.error(CryptoUtils.TAG, e.getMessage());
                }
            }

            // Hex-encode the cipher text; a failed encryption ends in the outer catch
            StringBuilder hexData = new StringBuilder(encryptedBytes.length * 2);

            for (byte encryptedByte : encryptedBytes)
            {
                // %02x applied to a byte prints two lowercase hex digits, with negative bytes as
                // unsigned: 0x0A gives "0a" and -1 gives "ff", so a 256-byte block becomes 512
                // characters.
                hexData.append(String.format("%02x", encryptedByte));
            }

            encryptionData.append(hexData.toString());

            return encryptionData.toString();
        }
        catch (Exception e)
        {
            Logger.error(TAG, e.getMessage());

            return "";
        }
    }

    /**
     * Forwards the outcome of the web view started by startOtpWebView to this activity's caller
     * and closes this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // 24001 is the request code used in startOtpWebView; any result code other than OK or
        // CANCELED leaves this activity open.
        if (requestCode == 24001)
        {
            if (resultCode == RESULT_OK)
            {
                setResult(RESULT_OK, data);

                finish();
            }
            else if (resultCode == RESULT_CANCELED)
            {
                setResult(RESULT_CANCELED, data);

                finish();
            }
        }
    }

    /**
     * Validates the typed card details, then checks network and configuration, encrypts the card
     * data and starts the background submission; each stage runs only when the previous one
     * succeeded.
     */
    @Override
    public void onClick(View view)
    {
        ResultInfo resultInfo;

        boolean isCardDetailsValid = false;

        // All four inputs are read once as raw text, and every check below works on these copies.
        final String creditCardNumber = cardNumberInput.getText().toString();

        final String monthData = monthInput.getText().toString();

        final String yearData = yearInput.getText().toString();

        final String cVVNumber = cvvInput.getText().toString();

        try
        {
            // Checks run in order and the first failing one shows its dialog and stops, so each
            // later check can assume the earlier ones passed; for example the brand checks come
            // before the card number validity check.
            if (StringUtils.isEmpty(creditCardNumber))
            {
                ErrorDialog.getInstance().show(getString(R.string.card_details_empty_cc_number_field_topic), getString(R.string.card_details_empty_cc_field_error), this);
            }
            else if ((StringUtils.getCardType(creditCardNumber).equals("MASTERCARD")||StringUtils.getCardType(creditCardNumber).equals("VISA"))&&
                    !QrPaymentActivity.isVisaMaster){

                // A Visa or Mastercard number is refused when isVisaMaster is off, and an Amex
                // number when isAmex is off, each with its own message.
                ErrorDialog.getInstance().show(getString(R.string.card_details_empty_cc_number_field_topic), getString(R.string.wrong_credit_card_error), this);

            }else if(StringUtils.getCardType(creditCardNumber).equals("AMEX")&&
                    !QrPaymentActivity.isAmex){
                ErrorDialog.getInstance().show(getString(R.string.card_details_empty_cc_number_field_topic), getString(R.string.wrong_credit_card_amex_error), this);

            }
            else if (!StringUtils.isValidCardNumber(creditCardNumber))
            {
                ErrorDialog.getInstance().show(getString(R.string.card_details_empty_cc_number_field_topic), getString(R.string.card_details_invalid_cc_field_error), this);
            }
            else if((creditCardNumber.length() == 15) && !StringUtils.getCardCategory(creditCardNumber).equalsIgnoreCase("CA")){
                // A 15-character number must be in category "CA" and a 16-character one in "CC";
                // anything shorter than 15 fails, while longer numbers pass these length checks.
                ErrorDialog.getInstance().show(getString(R.string.card_number_wrong_length_topic), getString(R.string.card_number_wrong_length_error), this);
            }
            else if((creditCardNumber.length() == 16) && !StringUtils.getCardCategory(creditCardNumber).equalsIgnoreCase("CC")){
                ErrorDialog.getInstance().show(getString(R.string.card_number_wrong_length_topic), getString(R.string.card_number_wrong_length_error), this);
            }
            else if(creditCardNumber.length()<15){
                ErrorDialog.getInstance().show(getString(R.string.card_number_wrong_length_topic), getString(R.string.card_number_wrong_length_error), this);
            }
            else if (StringUtils.isEmpty(monthData))
            {
                ErrorDialog.getInstance().show(getString(R.string.card_details_empty_month_field_topic), getString(R.string.card_details_empty_month_field_error), this);
            }
            else if (StringUtils.isEmpty(yearData))
            {
                ErrorDialog.getInstance().show(getString(R.string.card_details_empty_year_field_topic), getString(R.string.card_details_empty_year_field_error), this);
            }
            else if(yearData.length()!=2){
                // Year and month must each be exactly two characters, so a month typed as "7"
                // fails here before any parsing.
                ErrorDialog.getInstance().show(getString(R.string.card_details_wrong_year_field_topic), getString(R.string.card_details_wrong_year_field_length), this);
            }
            else if(monthData.length() != 2){
                ErrorDialog.getInstance().show(getString(R.string.card_details_wrong_month_field_topic), getString(R.string.card_details_month_field_length_error), this);
            }
            else if (Integer.parseInt(monthData) > 12)
            {
                // A non-numeric month such as "1a" makes parseInt throw NumberFormatException,
                // caught below with the date format dialog; "13" fails here.
                ErrorDialog.getInstance().show(getString(R.string.card_details_wrong_month_field_topic), getString(R.string.card_details_month_field_error), this);
            }
            else if (StringUtils.isEmpty(cVVNumber))
            {
                ErrorDialog.getInstance().show(getString(R.string.card_details_empty_cvv_number_field_topic), getString(R.string.card_details_empty_cvv_field_error), this);
            }
            else if(StringUtils.getCardCategory(creditCardNumber).equalsIgnoreCase("CA") && cVVNumber.length()!=4){
                // The CVV must be 4 digits for category "CA" and 3 for "CC"; other categories skip
                // the length check.
                ErrorDialog.getInstance().show(getString(R.string.card_details_empty_cvv_number_field_topic), getString(R.string.card_details_invalid_cvv_field_error), this);
            }
            else if(StringUtils.getCardCategory(creditCardNumber).equalsIgnoreCase("CC") && cVVNumber.length()!=3){
                ErrorDialog.getInstance().show(getString(R.string.card_details_empty_cvv_number_field_topic), getString(R.string.card_details_invalid_cvv_field_error), this);
            }else if(!StringUtils.isValidExpiry(monthData+yearData))
            {
                // Expiry is checked on month and year joined, e.g. "07" and "27" give "0727".
                ErrorDialog.getInstance().show(getString(R.string.credit_card_expiry_error_topic), getString(R.string.credit_card_expiry_error), this);
            }
            else
            {
                // Only here, after every check passed, are the expiry fields stored for
                // buildRequest.
                month = monthData;

                year = yearData;

                isCardDetailsValid = true;
            }
        }
        catch (NumberFormatException e)
        {
            Logger.error(TAG, e.getMessage());

            // Reached when the month text cannot be parsed as an integer; the generic catch below
            // handles any other exception with a general error dialog.
            ErrorDialog.getInstance().show(getString(R.string.card_details__date_field_format_topic), getString(R.string.card_details__date_field_format_error), this);
        }
        catch (Exception e)
        {
            Logger.error(TAG, e.getMessage());

            ErrorDialog.getInstance().show(getString(R.string.card_details_error_topic), getString(R.string.card_details_error), this);
        }

        if (isCardDetailsValid)
        {
            boolean isValidData = false;

            // With no network, a result is sent at once and nothing is encrypted or submitted.
            if (StringUtils.isNetworkAvailable(this))
            {
                if (paymentData != null && paymentData.configResponse != null && paymentData.configResponse.getMessage() != null)
                {
                    // Each missing configuration value is logged and reported with the same code
                    // triple, and no request is sent.
                    if (StringUtils.isEmpty(paymentData.configResponse.getMessage().getTxnRand()))
                    {
                        Logger.error(TAG, "Transaction Random either null or empty");

                        resultInfo = ResultCodes.buildResultForCode("2300", "69005", "1");

                        PaymentResultSender.send(resultInfo, this);
                    }
                    else if (StringUtils.isEmpty(paymentData.configResponse.getMessage().getRsaExponent()) || StringUtils.isEmpty(paymentData.configResponse.getMessage().getRsaModulus()))
                    {
                        Logger.error(TAG, "Encryption data cannot be retrieved.");

                        resultInfo = ResultCodes.buildResultForCode("2300", "69005", "1");

                        PaymentResultSender.send(resultInfo, this);
                    }
                    else if (StringUtils.isEmpty(paymentData.configResponse.getMessage().getMerchantTxnRef()))
                    {
                        Logger.error(TAG, "Merchant reference number either null or empty.");

                        resultInfo = ResultCodes.buildResultForCode("2300", "69005", "1");

                        PaymentResultSender.send(resultInfo, this);
                    }
                    else
                    {
                        // The category is taken again from the current input text, and an empty
                        // category is shown as a format error rather than sent as a result.
                        String cardCategory = StringUtils.getCardCategory(cardNumberInput.getText().toString());

                        if (StringUtils.isEmpty(cardCategory))
                        {
                            Logger.error(TAG, "Invalid credit card number.");

                            ErrorDialog.getInstance().show(getString(R.string.invalid_credit_card_number_format_topic), getString(R.string.invalid_credit_card_number_format_error), this);
                        }
                        else
                        {
                            // encryptCardData runs once as the emptiness test and again for the
                            // stored value; with random padding the two results differ, and the
                            // second one is what buildRequest sends.
                            if (!StringUtils.isEmpty(encryptCardData()))
                            {
                                encryptedData = encryptCardData();

                                Logger.info(TAG, "validateData result: ");

                                isValidData = true;
                            }
                            else
                            {
                                Logger.error(TAG, "Encryption data cannot be retrieved.");

                                // Encryption failure uses its own code triple, separate from the
                                // configuration failures above.
                                resultInfo = ResultCodes.buildResultForCode("2300", "69041", "1");

                                PaymentResultSender.send(resultInfo, this);
                            }
                        }
                    }
                }
                else
                {
                    Logger.error(TAG, "Payment list data is null.");

                    resultInfo = ResultCodes.buildResultForCode("2300", "69005", "1");

                    PaymentResultSender.send(resultInfo, this);
                }
            }
            else
            {
                Logger.error(TAG, "Internet is not available.");

                resultInfo = ResultCodes.buildResultForCode("2300", "69001", "1");

                PaymentResultSender.send(resultInfo, this);
            }

            if (isValidData)
            {
                // The progress dialog cannot be cancelled by the user and is handed to
                // CardPaymentCallback together with this activity.
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(false);

                Logger.info(TAG, "***************************************************************************");

                try
                {
                    PaymentRequest ccPaymentRequest = buildRequest();

                    progressDialog.setMessage("Please wait...");

                    // context is set in onCreate; a null here is reported with the same code
                    // triple as setup failures.
                    if (context != null)
                    {
                        if (ccPaymentRequest != null)
                        {
                            DialogUtils.show(progressDialog);

                            TransactionRequester transactionRequester = TransactionRequester.getInstance();

                            CardPaymentCallback paymentCallback = new CardPaymentCallback(this, progressDialog);

                            try
                            {
                                // TaskRunner runs PanSubmitCallable with the requester singleton,
                                // the request and the callback; an exception is rethrown as
                                // MissingFieldException so the outer catch below dismisses the
                                // progress dialog and sends a result.
                                TaskRunner.run(new PanSubmitCallable(transactionRequester, ccPaymentRequest, paymentCallback, 2));
                            }
                            catch (Exception e)
                            {
                                Logger.error(TransactionRequester.TAG, e.getMessage());

                                throw new MissingFieldException(e.getMessage());
                            }
                        }
                        else
                        {
                            Logger.error(TAG, "Credit card request model is null.");

                            resultInfo = ResultCodes.buildResultForCode("2300", "69004", "1");

                            PaymentResultSender.send(resultInfo, this);
                        }
                    }
                    else
                    {
                        Logger.error(TAG, "PaymentCardDetails context is null.");

                        resultInfo = ResultCodes.buildResultForCode("2300", "68001", "1");

                        PaymentResultSender.send(resultInfo, this);
                    }
                }
                catch (Exception e)
                {
                    // Dismisses the progress dialog shown before submission, since a failure means
                    // no callback will follow.
                    DialogUtils.dismiss(progressDialog);

                    Logger.error(TAG, e.getMessage());

                    resultInfo = ResultCodes.buildResultForCode("2300", "68001", "1");

                    PaymentResultSender.send(resultInfo, this);
                }
            }
        }
    }

    /**
     * Packs the ACS URL, PaReq, term URL and MD from the payment response into extras and opens
     * OTPCallBackWebView for a result.
     */
    public final void startOtpWebView(PaymentResponse paymentResponse)
    {
        Intent myIntent = new Intent(this.context, OTPCallBackWebView.class);

        Bundle bundle = new Bundle();

        bundle.putString("com.quamera.enets.view.extra.PaymentCardDetails.ACS_URL", paymentResponse.getAcsUrl());

        bundle.putString("com.quamera.enets.view.extra.PaymentCardDetails.PAR_REQ", paymentResponse.getPareq());

        bundle.putString("com.quamera.enets.view.extra.PaymentCardDetails.TERM_URL", paymentResponse.getTermUrl());

        bundle.putString("com.quamera.enets.view.extra.PaymentCardDetails.MD", paymentResponse.getMd());

        myIntent.putExtras(bundle);

        // The request code ties this launch to the check in onActivityResult.
        startActivityForResult(myIntent, 24001);
    }

    /**
     * Hides the keyboard and sends the same result code triple as the back key and toolbar home,
     * instead of calling the superclass.
     */
    @Override
    public void onBackPressed()
    {
        StringUtils.hideKeyboard(this, getWindow());

        ResultInfo resultInfo = ResultCodes.buildResultForCode("2300", "69006", "1");

        PaymentResultSender.send(resultInfo, this);
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Dismisses the shared ErrorDialog whenever this screen leaves the foreground.
        ErrorDialog.getInstance().dismiss();
    }

    /**
     * The back key is handled here and true is returned, marking the event as consumed; all other
     * keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int iKeyCode, KeyEvent event)
    {
        ResultInfo resultInfo;

        if (iKeyCode == KeyEvent.KEYCODE_BACK)
        {
            StringUtils.hideKeyboard(this, getWindow());

            resultInfo = ResultCodes.buildResultForCode("2300", "69006", "1");

            PaymentResultSender.send(resultInfo, this);

            return true;
        }

        return super.onKeyDown(iKeyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem option)
    {
        ResultInfo resultInfo;

        // The toolbar up arrow is treated the same as the back key: keyboard hidden and the same
        // result sent.
        if (option.getItemId() == android.R.id.home)
        {
            StringUtils.hideKeyboard(this, getWindow());

            resultInfo = ResultCodes.buildResultForCode("2300", "69006", "1");

            PaymentResultSender.send(resultInfo, this);

            return true;
        }
        else
        {
            return super.onOptionsItemSelected(option);
        }
    }
}
