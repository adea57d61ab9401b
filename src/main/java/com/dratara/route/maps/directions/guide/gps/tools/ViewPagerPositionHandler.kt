/*
 * Updates a row of six indicator dots to match a pager's current page. setViewpagerPosition picks
 * one private helper by index. Each helper paints the dot for that index with the blue selected
 * circle and the other five with the white unselected circle, so after a valid call exactly one
 * dot looks selected. Callers must pass the same six views in the same order every time, because
 * each index maps to a parameter position.
 */
package com.dratara.route.maps.directions.guide.gps.tools

import android.widget.ImageView
import com.dratara.route.maps.directions.guide.R

/**
 * Holds no state, and all its functions live in the companion object, so callers use it without
 * creating an instance.
 */
class ViewPagerPositionHandler {

    companion object {
        /**
         * Page 0: the first view gets the selected drawable and the rest are reset, so a dot
         * selected earlier is cleared whichever page came before.
         */
        private fun position0(position0Image: ImageView, position1Image: ImageView, position2Image: ImageView, position3Image: ImageView, position4Image: ImageView, position5Image: ImageView) {
            position0Image.setImageResource(R.drawable.blue_selected_circle)
            position1Image.setImageResource(R.drawable.white_unselected_circle)
            position2Image.setImageResource(R.drawable.white_unselected_circle)
            position3Image.setImageResource(R.drawable.white_unselected_circle)
            position4Image.setImageResource(R.drawable.white_unselected_circle)
            position5Image.setImageResource(R.drawable.white_unselected_circle)
        }

        /**
         * Page 1 follows the same pattern with the second view selected. The order of the
         * setImageResource calls does not matter, because each view is set exactly once.
         */
        private fun position1(position0Image: ImageView, position1Image: ImageView, position2Image: ImageView, position3Image: ImageView, position4Image: ImageView, position5Image: ImageView) {
            position1Image.setImageResource(R.drawable.blue_selected_circle)
            position0Image.setImageResource(R.drawable.white_unselected_circle)
            position2Image.setImageResource(R.drawable.white_unselected_circle)
            position3Image.setImageResource(R.drawable.white_unselected_circle)
            position4Image.setImageResource(R.drawable.white_unselected_circle)
            position5Image.setImageResource(R.drawable.white_unselected_circle)
        }

        /**
         * Page 2: the third view is selected and the others are reset.
         */
        private fun position2(position0Image: ImageView, position1Image: ImageView, position2Image: ImageView, position3Image: ImageView, position4Image: ImageView, position5Image: ImageView) {
            position2Image.setImageResource(R.drawable.blue_selected_circle)
            position0Image.setImageResource(R.drawable.white_unselected_circle)
            position1Image.setImageResource(R.drawable.white_unselected_circle)
            position3Image.setImageResource(R.drawable.white_unselected_circle)
            position4Image.setImageResource(R.drawable.white_unselected_circle)
            position5Image.setImageResource(R.drawable.white_unselected_circle)
        }

        /**
         * Page 3: the fourth view is selected and the others are reset.
         */
        private fun position3(position0Image: ImageView, position1Image: ImageView, position2Image: ImageView, position3Image: ImageView, position4Image: ImageView, position5Image: ImageView) {
            position3Image.setImageResource(R.drawable.blue_selected_circle)
            position0Image.setImageResource(R.drawable.white_unselected_circle)
            position1Image.setImageResource(R.drawable.white_unselected_circle)
            position2Image.setImageResource(R.drawable.white_unselected_circle)
            position4Image.setImageResource(R.drawable.white_unselected_circle)
            position5Image.setImageResource(R.drawable.white_unselected_circle)
        }

        /**
         * Page 4: the fifth view is selected and the others are reset.
         */
        private fun position4(position0Image: ImageView, position1Image: ImageView, position2Image: ImageView, position3Image: ImageView, position4Image: ImageView, position5Image: ImageView) {
            position4Image.setImageResource(R.drawable.blue_selected_circle)
            position0Image.setImageResource(R.drawable.white_unselected_circle)
            position1Image.setImageResource(R.drawable.white_unselected_circle)
            position2Image.setImageResource(R.drawable.white_unselected_circle)
            position3Image.setImageResource(R.drawable.white_unselected_circle)
            position5Image.setImageResource(R.drawable.white_unselected_circle)

        }

        /**
         * Page 5, the last of six: the sixth view is selected and the others are reset. There is
         * no helper for any later page.
         */
        private fun position5(position0Image: ImageView, position1Image: ImageView, position2Image: ImageView, position3Image: ImageView, position4Image: ImageView, position5Image: ImageView) {
            position5Image.setImageResource(R.drawable.blue_selected_circle)
            position0Image.setImageResource(R.drawable.white_unselected_circle)
            position1Image.setImageResource(R.drawable.white_unselected_circle)
            position2Image.setImageResource(R.drawable.white_unselected_circle)
            position3Image.setImageResource(R.drawable.white_unselected_circle)
            position4Image.setImageResource(R.drawable.white_unselected_circle)

        }

        /**
         * Entry point for a page-change callback. For example, itemPosition 3 routes to position3,
         * which turns the fourth view blue and the other five white.
         */
        fun setViewpagerPosition(itemPosition: Int, position0Image: ImageView, position1Image: ImageView, position2Image: ImageView, position3Image: ImageView, position4Image: ImageView, position5Image: ImageView) {
            // An index outside 0..5 matches no branch and leaves all six dots as they were, so
            // pages past the sixth have no dot of their own.
            when (itemPosition) {
                0 -> {
                    position0(position0Image, position1Image, position2Image, position3Image, position4Image, position5Image)
                }
                1 -> {
                    position1(position0Image, position1Image, position2Image, position3Image, position4Image, position5Image)
                }
                2 -> {
                    position2(position0Image, position1Image, position2Image, position3Image, position4Image, position5Image)
                }
                3 -> {
                    position3(position0Image, position1Image, position2Image, position3Image, position4Image, position5Image)
                }
                4 -> {
                    position4(position0Image, position1Image, position2Image, position3Image, position4Image, position5Image)
                }
                5 -> {
                    position5(position0Image, position1Image, position2Image, position3Image, position4Image, position5Image)
                }
            }
        }
    }

}
