/*
 * Creates a new ParcelTypeCardItemViewHolder for the given parent ViewGroup on every create()
 * call, filling the ItemViewHolderFactory role for this card type.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.views;

import android.view.ViewGroup;

import weldadex.swiftninja.mvvm.subcomponent.items.views.base.ItemViewHolderFactory;

public final class ParcelTypeCardItemViewHolderFactory implements ItemViewHolderFactory {
  @Override
  public ParcelTypeCardItemViewHolder create(ViewGroup parent) {
    return new ParcelTypeCardItemViewHolder(parent);
  }
}
