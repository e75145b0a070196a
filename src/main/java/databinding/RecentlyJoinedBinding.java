/*
 * Inflates or wraps the recently_joined layout and exposes its two connect buttons as final fields
 * found by id. When attaching, it lets the inflater add the view to the parent itself. It then
 * recovers the new view as the parent's last child before binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout recently_joined.xml: connect call-to-action for a recently joined member.
 */
public class RecentlyJoinedBinding extends ViewDataBinding {
    public final Button btnConnect;
    public final Button btnNotMemberConnectCta;

    private RecentlyJoinedBinding(Object bindingComponent, View root, Button btnConnect, Button btnNotMemberConnectCta) {
        super(bindingComponent, root, 0);
        this.btnConnect = btnConnect;
        this.btnNotMemberConnectCta = btnNotMemberConnectCta;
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

    public static RecentlyJoinedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecentlyJoinedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach true and a non-null parent, LayoutInflater returns the parent rather than
        // the inflated view, which is why root is replaced below.
        View root = inflater.inflate(R.layout.recently_joined, parent, attachToParent);
        if (attachToParent && parent != null) {
            // The inflated view is appended last: a parent with three children holds four after
            // inflation, and getChildAt(3) is the new one.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static RecentlyJoinedBinding bind(View view) {
        return new RecentlyJoinedBinding(null, view,
                (Button) view.findViewById(R.id.btn_connect),
                (Button) view.findViewById(R.id.btn_not_member_connect_cta));
    }
}
