/*
 * Binds the buttons, a Lottie loading animation view and a tick image of an expired-premium scene
 * layout. The inflate overloads inflate it detached, attach it to a non-null parent when
 * requested, and pass the root to bind, which fills the fields by id. No data is bound, so
 * executeBindings and the other overrides do nothing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.zalvara.android.R;

/** Data binding for layout premium_expired_scene.xml, written as the data-binding generator would write it. */
public class PremiumExpiredSceneBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRemind;
    @NonNull
    public final Button w;
    @NonNull
    public final LottieAnimationView loadingView;
    @NonNull
    public final ImageView tickView;

    private PremiumExpiredSceneBinding(Object bindingComponent, View root, Button btnRemind, Button w, LottieAnimationView loadingView, ImageView tickView) {
        super(bindingComponent, root, 0);
        this.btnRemind = btnRemind;
        this.w = w;
        this.loadingView = loadingView;
        this.tickView = tickView;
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
        // Queues a rebind pass that has nothing to apply.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // False in every case, since no flags are kept.
        return false;
    }

    @NonNull
    public static PremiumExpiredSceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumExpiredSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the scene's root, using the parent only for
        // layout params.
        View root = inflater.inflate(R.layout.premium_expired_scene, parent, false);
        // When the parent is null, the request to attach is ignored rather than causing a failure.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumExpiredSceneBinding bind(@NonNull View view) {
        return new PremiumExpiredSceneBinding(null, view, view.findViewById(R.id.btn_remind), view.findViewById(R.id.btn_remind), view.findViewById(R.id.loading_view), view.findViewById(R.id.tick_view));
    }
}
