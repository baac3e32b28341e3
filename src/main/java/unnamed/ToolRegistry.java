package unnamed;

/**
 * Creates the input tools of a view and activates the first one.
 */
public final class ToolRegistry extends ToolEventDispatcher
{
   private final NoOpInputMode drawTools;
   private final RotateDragTool gridTools;
   private final MultiSelectTool viewTools;

   /**
    * Creates a new instance of <code>ToolRegistry</code> using the
    * supplied arguments.
    * 
    */
   public ToolRegistry(MainContext docCon)
   {
      drawTools = new NoOpInputMode(docCon);
      // This instance is created but not stored.
      new NoOpInputMode(docCon);
      gridTools = new RotateDragTool(docCon);
      viewTools = new MultiSelectTool(docCon);

      // The plain adapter starts as the active tool.
      setTool(drawTools);
   }

   public final NoOpInputMode getDrawTools()
   {
      return drawTools;
   }

   public final RotateDragTool getGridTools()
   {
      return gridTools;
   }

   public final MultiSelectTool getViewTools()
   {
      return viewTools;
   }
}
