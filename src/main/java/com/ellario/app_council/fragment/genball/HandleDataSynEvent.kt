/*
 * Reloads the fragment's star messages when a data-sync event names the group it currently shows.
 */
package com.ellario.app_council.fragment.genball

fun handleDataSynEvent(
        event: Pair<String, *>,
        fragment: GenealogicalNewBallFragment
){
                // Events whose second value is not a String, or that name another group, are
                // ignored.
                val groupId = event.second as? String ?: return
                if (groupId != fragment.groupId) {
                    return
                }
                fragment.requestStarMessage(fragment.groupId)
            }
