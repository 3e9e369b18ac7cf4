// Stand-in for kotlin.Result.Companion as R8 renamed it in the first commit.
package Ga;

public class k_2 {
}
