/*
 * Adds nothing to BannerImageBackground; styling comes from the inherited create(radius, color).
 */
package com.lorlenix.tsfftour;

class CardLayout7Background extends BannerImageBackground {

    CardLayout7Background(LorlenixDetailsActivity activity) {
        super(activity);
    }
}
