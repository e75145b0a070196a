/*
 * Holds the back icon and the rating button of the chat-upgrade stoppage layout in final fields,
 * so a screen can hook up both. inflate inflates the layout and passes the root to bind, which
 * finds each view by id and hands them to the constructor. There are no variables or observed
 * fields, so every data-binding override does nothing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout fragment_chat_upgrade_stoppage.xml, written by hand as the data-binding generator writes it. */
public class FragmentChatUpgradeStoppageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView acivBack;

    @NonNull
    public final Button ratingButton;

    private FragmentChatUpgradeStoppageBinding(Object bindingComponent, View root, AppCompatImageView acivBack, Button ratingButton) {
        super(bindingComponent, root, 0);
        this.acivBack = acivBack;
        this.ratingButton = ratingButton;
    }

    @NonNull
    public static FragmentChatUpgradeStoppageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatUpgradeStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns the parent, so the next step takes the
        // parent's last child as the new layout; a non-null parent is required in that case.
        View root = inflater.inflate(R.layout.fragment_chat_upgrade_stoppage, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatUpgradeStoppageBinding bind(@NonNull View view) {
        // The back icon is cast to AppCompatImageView and the button to Button. Changing either
        // view to another class in the layout fails here with ClassCastException, and removing an
        // id leaves that field null.
        return new FragmentChatUpgradeStoppageBinding(null,
                view,
                (AppCompatImageView) view.findViewById(R.id.aciv_back),
                (Button) view.findViewById(R.id.rating_button));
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
}
