/*
 * Holds a MembershipHeaderBinding whose root becomes the item view, with the adapter's Listener
 * and an expanded flag fixed per holder.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.list.adapter

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding2.MembershipHeaderBinding

class CardWithFlagViewHolder(
    val binding: MembershipHeaderBinding,
    val listener: MembershipCardsAdapter.Listener,
    val expanded: Boolean,
) : RecyclerView.ViewHolder(binding.root)
