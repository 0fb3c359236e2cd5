/*
 * Single-method callback that receives the View for a target prompt.
 */
package mx.syrovel.android.activities.credentials;

import android.view.View;

public interface CredentialTargetPromptListener {
  void setTargetPrompt(View v);
}
