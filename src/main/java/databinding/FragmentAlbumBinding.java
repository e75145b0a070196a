/*
 * Gives an album viewer typed access to its image pager, counter label, close icon, action
 * container and hint overlay. inflate inflates the layout and passes the root to bind. bind looks
 * up each view by id once and builds the nested hint binding, and the constructor stores them all
 * in final fields. Nothing is observed or bound through variables, so the data-binding overrides
 * stay inert.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.zalvara.android.feature.relationship.views.CtaContainerView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.feature.custom.ZoomImageViewPager;
import com.zalvara.android.R;

/** Binding for layout fragment_album.xml, written by hand as the data-binding generator writes it. */
public class FragmentAlbumBinding extends ViewDataBinding {
    @NonNull
    public final ZoomImageViewPager viewer;

    @NonNull
    public final TextView imageCounterText;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final CtaContainerView ctaView;

    /**
     * A nested binding built by AlbumHintBinding.bind from the view with id hint_layout, not a
     * view itself; the hint's own views are reached through it.
     */
    @NonNull
    public final AlbumHintBinding hintLayout;

    private FragmentAlbumBinding(Object bindingComponent, View root, ZoomImageViewPager viewer, TextView imageCounterText, ImageView closeButton, CtaContainerView ctaView, AlbumHintBinding hintLayout) {
        super(bindingComponent, root, 0);
        this.viewer = viewer;
        this.imageCounterText = imageCounterText;
        this.closeButton = closeButton;
        this.ctaView = ctaView;
        this.hintLayout = hintLayout;
    }

    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attaching, the inflater returns the parent, so the next step takes the parent's
        // last child instead; this requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_album, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlbumBinding bind(@NonNull View view) {
        // A lookup for an id absent from the layout yields null, and a view whose class differs
        // from its cast throws ClassCastException before the binding is built.
        return new FragmentAlbumBinding(null,
                view,
                (ZoomImageViewPager) view.findViewById(R.id.viewer),
                (TextView) view.findViewById(R.id.image_counter_text),
                (ImageView) view.findViewById(R.id.close_button),
                (CtaContainerView) view.findViewById(R.id.cta_view),
                AlbumHintBinding.bind(view.findViewById(R.id.hint_layout)));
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
