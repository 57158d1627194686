// Stand-in for redmadrobot input-mask-android (not served by Maven Central): how the best of several formats is chosen.
package com.redmadrobot.inputmask.helper

enum class AffinityCalculationStrategy { WHOLE_STRING, PREFIX, CAPACITY, EXTRACTED_VALUE_CAPACITY }
