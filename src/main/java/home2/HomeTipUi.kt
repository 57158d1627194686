package home2

/**
 * A tip shown in the home screen's tips block: a membership card tip or a promo tip.
 */
interface HomeTipUi
