/*
 * Holds direct references to the call, chat and send buttons of the super_connect_sheet layout, so
 * callers can wire clicks without repeated lookups. Either inflate overload produces the view tree
 * and hands its root to bind, which looks up each button by id and passes them to the private
 * constructor. The binding declares no variables, so its data-binding hooks do nothing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout super_connect_sheet.xml: super connect contact sheet.
 */
public class SuperConnectSheetBinding extends ViewDataBinding {
    public final Button btnCall;
    public final Button btnChat;
    public final Button btnSend;

    /**
     * Passes zero as the count of observed local fields, so the base class tracks no observables
     * for this binding.
     */
    private SuperConnectSheetBinding(Object bindingComponent, View root, Button btnCall, Button btnChat, Button btnSend) {
        super(bindingComponent, root, 0);
        this.btnCall = btnCall;
        this.btnChat = btnChat;
        this.btnSend = btnSend;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    public static SuperConnectSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attaching, LayoutInflater.inflate returns the parent rather than the new layout, so the
     * new root is the parent's last child; e.g. a parent with two children gets the sheet at index
     * 2.
     */
    public static SuperConnectSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.super_connect_sheet, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static SuperConnectSheetBinding bind(View view) {
        return new SuperConnectSheetBinding(null, view,
                (Button) view.findViewById(R.id.btn_call),
                (Button) view.findViewById(R.id.btn_chat),
                (Button) view.findViewById(R.id.btn_send));
    }
}
