/*
 * Drives the resend label during a login code countdown. Each tick disables the label, shows the
 * remaining seconds and greys it out, and the finish call re-enables it with the plain resend text
 * in orange. The view is looked up again on each call, and a missing view turns the call into a
 * no-op.
 */
package unnamed;

import android.graphics.Color;
import android.widget.TextView;

import com.zx.pzhixin.R;
import com.zx.pzhixin.module.login.fragment.LoginAuthCodeActivity;

public final class LoginAuthCountDownCallback implements TickListener {
    public final LoginAuthCodeActivity owner;

    @Override
    public void onTick(long secondsLeft) {
        TextView countDownView = (TextView) this.owner.findChildView( R.id.login_auth_count_down);
        if (countDownView != null) {
            countDownView.setEnabled(false);
            // For secondsLeft 42 the label reads 重新发送(42s).
            StringBuilder text = (new StringBuilder()).append("重新发送(");
            text.append(secondsLeft).append("s)");
            countDownView.setText(text.toString());
            countDownView.setTextColor(Color.parseColor("#999999"));
        }

    }

    @Override
    public void onFinish() {
        TextView countDownView = (TextView) this.owner.findChildView(R.id.login_auth_count_down);
        if (countDownView != null) {
            countDownView.setEnabled(true);
            countDownView.setText("重新发送");
            countDownView.setTextColor(Color.parseColor("#FF813D"));
        }

    }

    public LoginAuthCountDownCallback(LoginAuthCodeActivity owner) {
        this.owner = owner;
    }
}
