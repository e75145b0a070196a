/*
 * Inflates or wraps the contact_cta layout and holds its title and four card buttons (contact,
 * hide, ignore and remind) for the caller to fill and wire. The path runs from inflate to bind,
 * which does the five id lookups, and then to the private constructor, which stores them. The
 * binding carries no variables, so the ViewDataBinding hooks have no effect.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code contact_cta}: the contact card CTA shown to non free-access members.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ContactCtaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContactTitle;

    @NonNull
    public final android.widget.Button btnCardContact;

    @NonNull
    public final android.widget.Button btnCardHideMember;

    @NonNull
    public final android.widget.Button btnCardIgnoreMember;

    @NonNull
    public final android.widget.Button btnCardRemind;

    /**
     * Parameters arrive in the same order that bind looks them up; four of them are Buttons, so
     * the compiler cannot catch a swapped pair.
     */
    private ContactCtaBinding(Object bindingComponent, View root, android.widget.TextView tvContactTitle, android.widget.Button btnCardContact, android.widget.Button btnCardHideMember, android.widget.Button btnCardIgnoreMember, android.widget.Button btnCardRemind) {
        super(bindingComponent, root, 0);
        this.tvContactTitle = tvContactTitle;
        this.btnCardContact = btnCardContact;
        this.btnCardHideMember = btnCardHideMember;
        this.btnCardIgnoreMember = btnCardIgnoreMember;
        this.btnCardRemind = btnCardRemind;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static ContactCtaBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means LayoutInflater creates no layout params for the root, so the
        // caller supplies them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.contact_cta, parent, attachToParent);
        // On attach the inflater returns the parent, so the root is fetched as its last child, the
        // view just appended.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ContactCtaBinding bind(@NonNull View view) {
        // If a view under any of these ids is not of the cast type, this throws
        // ClassCastException.
        return new ContactCtaBinding(null, view,
                (android.widget.TextView) view.findViewById(R.id.tv_contact_title),
                (android.widget.Button) view.findViewById(R.id.btn_card_contact),
                (android.widget.Button) view.findViewById(R.id.btn_card_hide_member),
                (android.widget.Button) view.findViewById(R.id.btn_card_ignore_member),
                (android.widget.Button) view.findViewById(R.id.btn_card_remind));
    }
}
