/*
 * Adds nothing to BannerImageBackground; styling comes from the inherited create(radius, color).
 */
package com.lorlenix.tsfftour;

class CardLayout2Background extends BannerImageBackground {

    CardLayout2Background(LorlenixDetailsActivity activity) {
        super(activity);
    }
}
