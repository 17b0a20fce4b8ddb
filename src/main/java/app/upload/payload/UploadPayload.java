/*
 * Holds an encoded image string and its ReceiptModel together; the constructor throws if either
 * argument is null, though the public fields can be reassigned later.
 */
package app.upload.payload;

import app.data.points.ReceiptModel;
import kotlin.jvm.internal.Intrinsics;

public final class UploadPayload {

	public String encodedImage;
	public ReceiptModel receiptModel;

	public UploadPayload(String encodedImage, ReceiptModel receiptModel) {
		
		Intrinsics.checkParameterIsNotNull(encodedImage, "encodedImage");
        Intrinsics.checkParameterIsNotNull(receiptModel, "receiptModel");
		this.encodedImage = encodedImage;
		this.receiptModel = receiptModel;
		
	}
	
}
