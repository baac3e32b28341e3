/*
 * Entry describing a function and its parameter entries. It renders either as colored HTML for
 * display or as source text. An abstract declaration becomes an assignment of an empty function
 * body. Any other declaration becomes a call built from the parameters' values.
 */
package unnamed;

public final class FunctionDeclaration extends NamedValueEntry {

	private boolean isAbstract;
	private NamedValueEntry[] parameters;

	public FunctionDeclaration(String key, boolean isAbstract, NamedValueEntry... parameters) {
		super(key, "", ColorValue.Function);
		this.isAbstract = isAbstract;
		this.parameters = parameters;
	}

	@Override
	public final String toString() {
		StringBuilder s = new StringBuilder("<html>");
		s.append(isAbstract ? "<span style=\"color:#860F5f;\"><b>abstract</b></span> " : "");
		s.append("<span style=\"color:#1D2378;\">function</span> <i>");
		s.append(key);
		s.append("</i>(");
		for (NamedValueEntry parameter : parameters) {
			s.append(parameter.getHtml());
			// A comma follows every parameter except the last array element. With no parameters,
			// the parentheses stay empty.
			if (parameter != parameters[parameters.length - 1]) {
				s.append(", ");
			}
		}
		s.append(")</html>");
		return s.toString();
	}
	
	/**
	 * Sets the inherited enabled flag and returns this, so the call can be chained onto the
	 * constructor.
	 */
	public final FunctionDeclaration markConstant() {
		enabled = true;
		return this;
	}

	@Override
	public final String toSource() {
		StringBuilder s = new StringBuilder(key);
		if (isAbstract) {
			s.append(" = function(");
		} else {
			s.append("(");
		}
		for (NamedValueEntry parameter : parameters) {
			// For key f with parameters a and b, the abstract form is f = function(a, b){ followed
			// by a blank line and }; while a concrete call uses the parameter values instead, as
			// in f(1, 2);.
			s.append(isAbstract ? parameter.key : parameter.value);
			if (parameter != parameters[parameters.length - 1]) {
				s.append(", ");
			}
		}
		if (isAbstract) {
			s.append("){\n\n  };");
		} else {
			s.append(");");
		}
		return s.toString();
	}
}
