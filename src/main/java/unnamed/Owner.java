/*
 * Abstract base for an application window owner. Subclasses supply the view, undo stack, tools,
 * frame and format name, and this class provides the shared exit path. launch asks canProceed,
 * stops the application, optionally starts an external command and then calls shutdown. shutdown
 * may show a closing message, disposes the frame and ends the JVM. Many final methods are aliases
 * that forward to getFrame, getFormatName, launch, canProceed or shutdown.
 */
package unnamed;

import gui.twod.ChemDoodle;

import java.io.IOException;

public abstract class Owner{
	
	/**
	 * Plain holders filled through setLoginState and setFileChooserManager; both are null until
	 * set.
	 */
	protected LoginState prefs;
	protected FileChooserManager view;
	
	public abstract void refreshView();
	
	public abstract void bringToFront();
	
	public abstract void openFile(NamedItem file);
	
	public abstract UndoRedoStack getUndoRedoStack();
	
	public abstract ToolGroup getToolGroup();
	
	public abstract ActionStateUpdater getActionStateUpdater();
	
	public abstract boolean canProceed();
	
	public abstract String getFormatName();
	
	public final void launch(final String[] commands){
		// If canProceed refuses, the method returns without exiting. Any exception later in the
		// sequence still ends in shutdown, so the program exits even when stopping fails.
		try{
			if(!this.canProceed()){
				return;
			}
			ChemDoodle.stopApplication();
			if(commands!=null){
				try{
					// The command is started as a separate process before this JVM exits. If
					// starting it fails, the error is printed and shutdown still runs.
					Runtime.getRuntime().exec(commands);
				}catch(final IOException e1){
					e1.printStackTrace();
				}
			}
			this.shutdown();
		}catch(final Exception e){
			e.printStackTrace();
			this.shutdown();
		}
	}
	
	public final void shutdown(){
		if(RelayRequest.closingMessage!=null){
			// The closing message is skipped only when its text contains the fixed web address
			// checked here and the login is unrestricted.
			boolean skip = RelayRequest.closingMessage.getText().contains("http://www.vendor.example/buy-now") && LoginState.isUnrestricted();
			if(!skip){
				MessageDialog closingMessageDialog = new MessageDialog(MessageType.MESSAGE, RelayRequest.closingMessage, this.getFrame().getFrame(), null);
				closingMessageDialog.show();
			}
		}
		if(this.getFrame().getFrame()!=null){
			this.getFrame().getFrame().dispose();
		}
		// The process always ends here, so no code after a call to shutdown runs.
		System.exit(0);
	}
	
	public final boolean isFrameFocused(){
		if(this.getFrame()!=null && this.getFrame().getFrame()!=null && this.getFrame().getFrame().isFocused()){
			return true;
		}
		return false;
	}
	
	/*
	 * checkers
	 */
	
	public final boolean hasModel(){
		if(this.getActionStateUpdater()!=null){
			return true;
		}
		return false;
	};
	
	/*
	 * GETTERS & SETTERS
	 */
	
	public abstract SolverHost getFrame();
	
	public LoginState getLoginState(){
		return this.prefs;
	}
	
	public void setLoginState(final LoginState prefs){
		this.prefs = prefs;
	}
	
	public FileChooserManager getFileChooserManager(){
		return this.view;
	}
	
	public void setFileChooserManager(final FileChooserManager view){
		this.view = view;
	}

	/*
	 * The window parts, the product name and the closing steps are reached under these names as
	 * well.
	 */

	public SolverHost getMainWindow(){
		return this.getFrame();
	}

	public SolverHost getWorkspace(){
		return this.getFrame();
	}

	public SolverHost getDisplay(){
		return this.getFrame();
	}

	public SolverHost getWindow(){
		return this.getFrame();
	}

	public SolverHost getShell(){
		return this.getFrame();
	}

	public final SolverHost getFrameManager(){
		return this.getFrame();
	}

	public final SolverHost getWindowView(){
		return this.getFrame();
	}

	public final String getName(){
		return this.getFormatName();
	}

	public final String getTitle(){
		return this.getFormatName();
	}

	public final String getAppName(){
		return this.getFormatName();
	}

	public final String getApplicationName(){
		return this.getFormatName();
	}

	public final String getProductName(){
		return this.getFormatName();
	}

	public final void exit(final String[] commands){
		this.launch(commands);
	}

	public final boolean confirmClose(){
		return this.canProceed();
	}

	public final ActionStateUpdater getActionManager(){
		return this.getActionStateUpdater();
	}

	/** A changed setting takes effect, as openFile. */
	public final void apply(final NamedItem item){
		this.openFile(item);
	}

	/** Redraws the views, as refreshView. */
	public void update(){
		this.refreshView();
	}

	public final SolverHost getOwnerWindow(){
		return this.getFrame();
	}

	/** Ends the program, as shutdown. */
	public final void close(){
		this.shutdown();
	}
	
}
