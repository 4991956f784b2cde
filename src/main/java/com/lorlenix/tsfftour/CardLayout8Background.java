/*
 * Adds nothing to BannerImageBackground; styling comes from the inherited create(radius, color).
 */
package com.lorlenix.tsfftour;

class CardLayout8Background extends BannerImageBackground {

    CardLayout8Background(LorlenixDetailsActivity activity) {
        super(activity);
    }
}
