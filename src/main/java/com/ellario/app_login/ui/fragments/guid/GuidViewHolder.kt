/*
 * Plain holder; GuidBannerAdapter looks up the page's views by id each time it binds.
 */
package com.ellario.app_login.ui.fragments.guid

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GuidViewHolder(view: View) : RecyclerView.ViewHolder(view)
