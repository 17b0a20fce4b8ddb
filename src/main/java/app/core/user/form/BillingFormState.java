package app.core.user.form;

import com.mall.user.widgets.PasswordCheckingIndicatorView;

import java.util.ArrayList;

import app.ui.callback2.SignInListener;
import app.common.model.CountryModel;

public final class BillingFormState {
    public ArrayList<CountryModel> options;
    public CountryModel selectedRegion;
    public PasswordCheckingIndicatorView passwordIndicator;
    public String email;
    public String name;
    public String password;
    public k.l.i nameError;
    public k.l.i textError;
    public k.l.i regionError;
    public int errorVisibilityFlag;
    public int visibility;
    public SignInListener state;

    public BillingFormState() {
        this.options = new ArrayList<>();
        this.nameError = new k.l.i();
        this.textError = new k.l.i();
        this.regionError = new k.l.i();
        // errorVisibilityFlag is still 0 here, so visibility starts at 8; SignupActivity sets the
        // flag and visibility together once it knows the register type.
        this.visibility = errorVisibilityFlag != 0 ? 0 : 8;
    }
}
