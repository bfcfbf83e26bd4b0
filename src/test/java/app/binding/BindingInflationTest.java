package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import databinding.ActivityDebugBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import viewbinding.FailureReasonBinding;
import weldadex.swiftninja.R;

/** The layouts inflate through their bindings: a plain root, a merge root and an include. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflationTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));

    @Test
    public void plainLayoutBindsItsViews() {
        ActivityDebugBinding binding = ActivityDebugBinding.inflate(inflater);

        assertEquals(R.id.tv_driver_id, binding.tvDriverId.getId());
        assertSame(binding.getRoot(), binding.layoutContent.getParent());
    }

    @Test
    public void mergeLayoutInflatesIntoItsParent() {
        FrameLayout parent = new FrameLayout(inflater.getContext());

        BottomCtaLayoutBinding binding = BottomCtaLayoutBinding.inflate(inflater, parent);

        assertSame(parent, binding.getRoot());
        assertSame(parent, binding.ctaButtons.getParent());
    }

    @Test
    public void includedLayoutBindsUnderTheIncludeId() {
        FailureReasonBinding binding = FailureReasonBinding.inflate(inflater);

        assertEquals(R.id.app_bar, binding.appBar.getRoot().getId());
        assertEquals(R.id.title_text, binding.appBar.titleText.getId());
    }
}
