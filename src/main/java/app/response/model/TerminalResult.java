/*
 * Wraps an optional TerminalModel found under the JSON key "Terminal" and moves it through a
 * Parcel as a one-int presence flag followed, only when the flag is nonzero, by the model's own
 * parcel data. createFromParcel reads the flag and delegates to TerminalModel.CREATOR, so it
 * consumes exactly what writeToParcel wrote. Equality and hashing follow the wrapped model, and a
 * null terminal hashes to 0.
 */
package app.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.points.TerminalModel;

import kotlin.jvm.internal.Intrinsics;

public final class TerminalResult implements Parcelable {

    @com.google.gson.annotations.SerializedName("Terminal")
    private TerminalModel terminal;
    public static final Parcelable.Creator CREATOR = new TerminalResultCreator();

    public static final class TerminalResultCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Any nonzero flag means a model follows; a 0 flag yields a null terminal without
            // reading further.
            return new TerminalResult(parcel.readInt() != 0 ? (TerminalModel) TerminalModel.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new TerminalResult[size];
        }
    }

    public TerminalResult() {
        // The no-argument constructor leaves the terminal null, which Gson overwrites if the JSON
        // supplies it.
        this.terminal = null;
    }

    public TerminalResult(TerminalModel terminalModel) {
        this.terminal = terminalModel;
    }

    public final TerminalModel getTerminal() {
        return this.terminal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof TerminalResult
                    && Intrinsics.areEqual(this.terminal, ((TerminalResult) other).terminal);
        }
        return true;
    }

    @Override
    public int hashCode() {
        TerminalModel terminalModel = this.terminal;
        if (terminalModel != null) {
            // Delegates to the model's hashCode, so two results with equal models also share a
            // hash.
            return terminalModel.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ResultTerminalModel(Terminal=");
        sb.append(this.terminal);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        TerminalModel terminalModel = this.terminal;
        if (terminalModel != null) {
            // Flag 1 must precede the model data, because the reader checks it before calling
            // TerminalModel.CREATOR.
            parcel.writeInt(1);
            terminalModel.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }
}
