package unnamed;

public interface FunctionWithArity<R> extends KotlinFunction<R> {
	/**
	 * Number of parameters the function accepts.
	 */
	int getArity();
}
