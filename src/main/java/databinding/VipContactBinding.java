/*
 * Holds the contact text and the block, hide, ignore and remind buttons of vip_contact. The
 * inflate overloads produce the sheet and resolve its root, bind looks up all five views by id,
 * and the private constructor stores them. The binding has no variables, so its data-binding
 * overrides do nothing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout vip_contact.xml: VIP contact sheet.
 */
public class VipContactBinding extends ViewDataBinding {
    /**
     * Text about the contact; callers fill it in, as executeBindings is empty.
     */
    public final TextView contactText;
    public final Button blockButton;
    public final Button hideButton;
    public final Button ignoreButton;
    public final Button remindButton;

    private VipContactBinding(Object bindingComponent, View root, TextView contactText, Button blockButton, Button hideButton, Button ignoreButton, Button remindButton) {
        super(bindingComponent, root, 0);
        this.contactText = contactText;
        this.blockButton = blockButton;
        this.hideButton = hideButton;
        this.ignoreButton = ignoreButton;
        this.remindButton = remindButton;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for any id, which tells a caller using setVariable that no variable was
     * applied.
     */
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

    public static VipContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true and a parent given, inflate returns the parent, so the sheet is
     * read back as its last child; e.g. a parent holding one view yields index 1.
     */
    public static VipContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_contact, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static VipContactBinding bind(View view) {
        return new VipContactBinding(null, view,
                (TextView) view.findViewById(R.id.contact_text),
                (Button) view.findViewById(R.id.block_button),
                (Button) view.findViewById(R.id.hide_button),
                (Button) view.findViewById(R.id.ignore_button),
                (Button) view.findViewById(R.id.remind_button));
    }
}
