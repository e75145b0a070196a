package diet

/**
 * The partner-preference diet keys (vegetarian, lacto vegetarian, vegan, eggetarian,
 * non-vegetarian, jain, any) and the group labels and details shown for them.
 */
object DietLabels {

    fun anyDiet(): String = "Any"

    fun jainDiet(): String = "Jain"

    fun vegetarian(): String = "Vegetarian"

    fun lactoVegetarian(): String = "Lacto Vegetarian"

    fun vegan(): String = "Vegan"

    fun eggetarian(): String = "Eggetarian"

    fun nonVegetarian(): String = "Non Vegetarian"

    fun vegetarianGroupLabel(): String = "Vegetarian"

    fun vegetarianGroupDetail(): String = "Vegetarian, lacto vegetarian and vegan"

    fun nonVegetarianGroupLabel(): String = "Non Vegetarian"

    fun nonVegetarianGroupDetail(): String = "Non vegetarian and all vegetarian diets"

    fun eggetarianGroupLabel(): String = "Eggetarian"
}
