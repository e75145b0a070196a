package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;
import java.util.Map;

/**
 * Binding for layout visible_to_premium.xml: photo overlay saying the photos are visible to premium members.
 */
public class VisibleToPremiumBinding extends ViewDataBinding {
    public final TextView premiumWebView;
    public final TextView viewPhotosView;
    public final Button upgradeBtn;
    public final Button visitPremiumButton;
    private String mMessage;
    private Object mViewModel;
    private Map<String, String> mMetaDataMap;
    private Map<String, String> mData;

    private VisibleToPremiumBinding(Object bindingComponent, View root, TextView premiumWebView, TextView viewPhotosView, Button upgradeBtn, Button visitPremiumButton) {
        super(bindingComponent, root, 0);
        this.premiumWebView = premiumWebView;
        this.viewPhotosView = viewPhotosView;
        this.upgradeBtn = upgradeBtn;
        this.visitPremiumButton = visitPremiumButton;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
    }

    public Object getViewModel() {
        return mViewModel;
    }

    public void setMetaDataMap(Map<String, String> metaDataMap) {
        this.mMetaDataMap = metaDataMap;
    }

    public Map<String, String> getMetaDataMap() {
        return mMetaDataMap;
    }

    public void setData(Map<String, String> data) {
        this.mData = data;
    }

    public Map<String, String> getData() {
        return mData;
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

    public static VisibleToPremiumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VisibleToPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.visible_to_premium, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static VisibleToPremiumBinding bind(View view) {
        return new VisibleToPremiumBinding(null, view,
                (TextView) view.findViewById(R.id.premium_web_view),
                (TextView) view.findViewById(R.id.view_photos_view),
                (Button) view.findViewById(R.id.upgrade_btn),
                (Button) view.findViewById(R.id.visit_premium_button));
    }
}
