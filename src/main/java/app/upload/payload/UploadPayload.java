package app.upload.payload;

import app.data.points.ReceiptModel;

import n.t.b.h_2;

/**
 * Pairs an encoded image string with its receipt model; both fields stay public and mutable.
 */
public final class UploadPayload {

	public String encodedImage;
	public ReceiptModel receiptModel;

	public UploadPayload(String encodedImage, ReceiptModel receiptModel) {
		
		h_2.g(encodedImage, "encodedImage");
        h_2.g(receiptModel, "receiptModel");
		this.encodedImage = encodedImage;
		this.receiptModel = receiptModel;
		
	}
	
}
