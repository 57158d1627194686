/*
 * Wraps a MembershipBuyCardButtonBinding, whose root becomes the item view, together with the
 * adapter's Listener.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.list.adapter

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding2.MembershipBuyCardButtonBinding

class MembershipCardViewHolder(
    val binding: MembershipBuyCardButtonBinding,
    val listener: MembershipCardsAdapter.Listener,
) : RecyclerView.ViewHolder(binding.root)
