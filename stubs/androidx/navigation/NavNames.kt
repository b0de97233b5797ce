// Stand-in for the R8 name NavController.n(): navigateUp().
package androidx.navigation

fun NavController.n() = navigateUp()
