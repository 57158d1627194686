/*
 * Click listener whose onClick does nothing for every click.
 */
package lorneto;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View v) {
  }
}
