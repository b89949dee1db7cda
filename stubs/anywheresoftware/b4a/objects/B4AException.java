// Stand-in for the BASIC-for-Android runtime's B4AException, which no registry serves: it carries the error to Application_Error.
package anywheresoftware.b4a.objects;

public class B4AException {
	private final Throwable error;

	public B4AException(Throwable error) {
		this.error = error;
	}

	public Throwable getObject() {
		return error;
	}
}
