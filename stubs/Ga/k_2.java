// Stand-in for kotlin.Result.Companion under the short name Ga.m holds it by.
package Ga;

public class k_2 {
}
