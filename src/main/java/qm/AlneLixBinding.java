/*
 * Wraps the inflated alne_lix view and holds its three buttons, btnAlneLix, btnConnect and
 * btnShortlist, each found once by id in bind. Instances come only from inflate or bind because
 * the constructor is private, and both inflate overloads end in bind. The data-binding hooks do
 * nothing, since the binding has no variables or observed fields.
 */
package qm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code alne_lix}: the connect CTA with the AlneLix and shortlist buttons.
 * Written by hand in the shape the data-binding generator gives.
 */
public class AlneLixBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAlneLix;

    @NonNull
    public final android.widget.Button btnConnect;

    @NonNull
    public final android.widget.Button btnShortlist;

    private AlneLixBinding(Object bindingComponent, View root, android.widget.Button btnAlneLix, android.widget.Button btnConnect, android.widget.Button btnShortlist) {
        super(bindingComponent, root, 0);
        this.btnAlneLix = btnAlneLix;
        this.btnConnect = btnConnect;
        this.btnShortlist = btnShortlist;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the constructor passes a count of 0), so a change is never
        // reported as handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused by returning false, since the binding declares none.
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
    public static AlneLixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlneLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.alne_lix, parent, attachToParent);
        // Inflating into an attached parent returns that parent, so this lookup is needed. Without
        // it, bind would search the whole parent and could pick up a button from an earlier child.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static AlneLixBinding bind(@NonNull View view) {
        return new AlneLixBinding(null, view,
                (android.widget.Button) view.findViewById(R.id.btn_alne_lix),
                (android.widget.Button) view.findViewById(R.id.btn_connect),
                (android.widget.Button) view.findViewById(R.id.btn_shortlist));
    }
}
